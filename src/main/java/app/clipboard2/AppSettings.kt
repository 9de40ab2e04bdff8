package app.clipboard2

import android.content.SharedPreferences
import android.content.res.Resources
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

    @JvmStatic
    val minItemCount: Int
        get() = getMaxItemCount()

    @JvmStatic
    fun keepCount(): Int = getMaxItemCount()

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
    fun getViewMode(): Int = (preferences.getString("TAP_TYPE", null) ?: "1").toInt()

    @JvmStatic
    fun getTapType(): Int = getViewMode()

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
}
