package app.clipboard2

import android.content.SharedPreferences
import android.content.res.Resources
import androidx.preference.PreferenceManager
import io.github.dorvazo.cliptank.MyApplication

/**
 * The app's settings, read from the default shared preferences.
 */
object AppSettings {
    @JvmField
    val resources: Resources = MyApplication.getContext().resources

    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getContext())
}
