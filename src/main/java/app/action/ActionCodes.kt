package app.action

/**
 * Codes of the overlay button's action settings (ACTION_AT_OVERLAY_TAP / ACTION_AT_OVERLAY_LONG_TAP):
 * 1 = "SAVE", 2 = "MENU_DISPLAY".
 */
object ActionCodes {
    @JvmStatic
    fun fromValue(value: String): Int = if (value == "SAVE") 1 else 2
}
