/*
 * Before each test, the AppSettings preferences and resources are pointed at the current
 * application, and the static AndroidViewModelFactory instance is cleared by reflection. After
 * each test, the shared AppDatabase is closed and its instance set to null.
 */
package io.github.dorvazo.cliptank

import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import app.clipboard2.AppSettings
import io.github.dorvazo.cliptank.db.AppDatabase
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/** Robolectric keeps static fields between tests: each app test starts with this test's application. */
abstract class AppTest {
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetSingletons() {
        AppSettings.preferences = PreferenceManager.getDefaultSharedPreferences(app)
        AppSettings.resources = app.resources
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun closeDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }
}
