package app.clipboard2

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.annotation.ArrayRes
import app.action.ActionCodes
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import io.github.dorvazo.cliptank.MyApplication
import io.github.dorvazo.cliptank.R
import io.github.dorvazo.cliptank.common.enums.ItemType

/**
 * The app's settings, read from and written to the default shared preferences.
 */
object AppSettings {
    @JvmField
    var resources: Resources = MyApplication.getContext().resources

    @JvmField
    var preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getContext())

    /** The number of items kept in each list (MAX_SAVE_COUNT). */
    @JvmStatic
    fun getMaxItemCount(): Int =
        (preferences.getString("MAX_SAVE_COUNT", null) ?: resources.getString(R.string.MAX_SAVE_COUNT_DEFAULT_VALUE)).toInt()

    /** Sort state of the lists (USER_CLIPBOARD_SORT_ORDER); pinned first, by registered time when unset. */
    @JvmStatic
    fun getSortState(): ClipboardSortState =
        preferences.getString("USER_CLIPBOARD_SORT_ORDER", null)
            ?.let { Gson().fromJson(it, ClipboardSortState::class.java) }
            ?: ClipboardSortState(true, 1)

    /** Sort state of the memo list (USER_MEMO_SORT_ORDER), same default. */
    @JvmStatic
    fun getMemoSortState(): ClipboardSortState =
        preferences.getString("USER_MEMO_SORT_ORDER", null)
            ?.let { Gson().fromJson(it, ClipboardSortState::class.java) }
            ?: ClipboardSortState(true, 1)

    /** Stores the selected home tab by its enum name. */
    @JvmStatic
    fun setCurrentTab(type: ItemType) {
        preferences.edit().putString("USER_CURRENT_TAB", type.name).apply()
    }

    /** What tapping a list row does: 1 = copy, 2 = open the detail screen. */
    @JvmStatic
    fun getTapType(): Int = (preferences.getString("TAP_TYPE", null) ?: "1").toInt()

    @JvmStatic
    fun isVibrationEnabled(): Boolean = preferences.getBoolean("VIBRATION", true)

    @JvmStatic
    fun isServiceEnabled(): Boolean = preferences.getBoolean("OVERLAY_ACTIVE", false)

    @JvmStatic
    fun setOverlayActive(active: Boolean) {
        preferences.edit().putBoolean("OVERLAY_ACTIVE", active).apply()
    }

    @JvmStatic
    fun getShareMenu(): Boolean = preferences.getBoolean("SHARE_MENU", true)

    @JvmStatic
    fun getTextMenu(): Boolean = preferences.getBoolean("TEXT_MENU", true)

    /** What a tap on the overlay button does (ACTION_AT_OVERLAY_TAP): 1 = save, 2 = open its menu. */
    @JvmStatic
    fun overlayMode(): Int = ActionCodes.fromValue(
        preferences.getString("ACTION_AT_OVERLAY_TAP", null) ?: resources.getString(R.string.ACTION_AT_OVERLAY_TAP_DEFAULT_VALUE))

    /** The value if it is one of the array's entries, else the default. */
    @JvmStatic
    fun validValue(value: String, @ArrayRes arrayId: Int, defaultValue: String): String =
        if (value in resources.getStringArray(arrayId)) value else defaultValue

    /** The DAY_NIGHT setting as a number: 1 = light, 2 = dark, else as the system. */
    @JvmStatic
    fun currentTheme(): Int = (preferences.getString("DAY_NIGHT", null) ?: resources.getString(R.string.DAY_NIGHT_DEFAULT_VALUE)).toInt()
}
