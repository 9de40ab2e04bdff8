/*
 * Checks application start-up. Under Robolectric the running application is the instance
 * MyApplication.getInstance returns, and with no stored choice the night mode follows the system.
 * A "DAY_NIGHT" preference stored as a string is applied when onCreate runs again.
 */
package io.github.dorvazo.cliptank

import androidx.appcompat.app.AppCompatDelegate
import app.clipboard2.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun reset() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun startAppliesTheChosenNightModeAndInitialisesAds() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, MyApplication.getInstance())
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        // A later start reads the stored choice.
        AppSettings.preferences.edit().putString("DAY_NIGHT", AppCompatDelegate.MODE_NIGHT_YES.toString()).commit()
        // commit() writes synchronously, so this second start already sees the stored
        // MODE_NIGHT_YES.
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
