package app.ui

/** What the overlay button or its menu does: save the clipboard, or open the app. */
enum class ActionType {
    ADD,
    OPEN_ACTIVITY,
}
