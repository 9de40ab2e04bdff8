/*
 * Drives the real preference screen reached from MainActivity's options menu. It checks stored
 * defaults, the entries the screen offers, and what each change does to AppSettings, the database
 * and the manifest components. Each test opens the screen through openSettings and then changes
 * preferences through the list, switch and choose helpers. idle drains the main looper after each
 * step, so posted work and fragment transactions finish before anything is asserted. current
 * resolves the primary navigation fragment of the nav host, so it follows navigation.
 */
package io.github.dorvazo.cliptank

import android.content.ComponentName
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.preference.ListPreference
import androidx.preference.TwoStatePreference
import app.clipboard.db.ClipboardItem
import app.clipboard.db.MemoItem
import app.clipboard2.AppSettings
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment
import io.github.dorvazo.cliptank.intent_receive_activity.IntentReceiveSendActivity
import io.github.dorvazo.cliptank.intent_receive_activity.IntentReceiveTextActivity
import io.github.dorvazo.cliptank.preference.PreferenceFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {
    /**
     * A getter rather than a stored value, so each use reads whatever database the application
     * holds at that moment.
     */
    private val db get() = MyApplication.getInstance().database
    /**
     * Set by openSettings; reading activity before that throws.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The nav host's child manager marks the displayed destination as its primary navigation
     * fragment; the !! fails fast if the host fragment is missing.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** Starts the app and opens the settings from the options menu. */
    private fun openSettings(): PreferenceFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // RoboMenuItem carries only the id, so this tests the activity's own menu handling; the
        // assert checks that the item was consumed.
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(R.id.preference_fragment)))
        idle()
        return current() as PreferenceFragment
    }

    private fun PreferenceFragment.list(key: String) = findPreference<ListPreference>(key)!!
    private fun PreferenceFragment.switch(key: String) = findPreference<TwoStatePreference>(key)!!

    /** What the list dialog does with the chosen entry. */
    private fun ListPreference.choose(value: String) {
        // A listener returning false leaves the stored value unchanged. The listener may also
        // rewrite other preferences, which the overlay test depends on.
        if (callChangeListener(value)) this.value = value
    }

    @Test
    fun settingsFromTheMenuHoldEveryKeyTheAppReadsWithItsDefault() {
        val f = openSettings()
        // Each key is paired with the value a fresh install must show. Comparing whole maps
        // reports every mismatch at once instead of stopping at the first one.
        val lists = mapOf("TAP_TYPE" to "1", "MAX_SAVE_COUNT" to "100", "DATE_TIME_FORMAT" to "yyyy/MM/dd HH:mm",
            "DAY_NIGHT" to "-1", "ACTION_AT_OVERLAY_TAP" to "SAVE", "ACTION_AT_OVERLAY_LONG_TAP" to "MENU_DISPLAY",
            "OVERLAY_BUTTON_SIZE" to "M,52,4", "OVERLAY_BUTTON_ALPHA" to "0.8")
        assertEquals(lists, lists.mapValues { f.list(it.key).value })
        val switches = mapOf("VIBRATION" to true, "SHARE_MENU" to true, "TEXT_MENU" to true, "STARTUP" to false)
        assertEquals(switches, switches.mapValues { f.switch(it.key).isChecked })

        // The first date format entry is a label; the others show the current time in their pattern.
        val entries = f.list("DATE_TIME_FORMAT").entries
        assertEquals("Default", entries[0])
        // parse throws unless entry 1 matches this pattern exactly, so this line also checks the
        // format.
        val sample = LocalDateTime.parse(entries[1], DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // The one-minute window allows for the screen having been built a little before this
        // check.
        assertTrue(Duration.between(sample, LocalDateTime.now()).abs().seconds < 60)

        f.list("TAP_TYPE").choose("2")
        // performClick on a two-state preference flips and stores it, so VIBRATION goes from its
        // default true to false.
        f.switch("VIBRATION").performClick()
        // AppSettings reads the same stored keys, so these asserts prove the screen writes what
        // the app reads.
        assertEquals(2, AppSettings.getTapType())
        assertFalse(AppSettings.isVibrationEnabled())
    }

    @Test
    fun overlayTapAndLongTapNeverBothSave() {
        val f = openSettings()
        val tap = f.list("ACTION_AT_OVERLAY_TAP")
        val long = f.list("ACTION_AT_OVERLAY_LONG_TAP")
        // The choices swap rather than collide. From the defaults (tap SAVE, long MENU_DISPLAY),
        // giving long SAVE moves tap to MENU_DISPLAY, and each later choice moves the other list
        // to the opposite value.
        long.choose("SAVE")
        assertEquals(listOf("MENU_DISPLAY", "SAVE"), listOf(tap.value, long.value))
        tap.choose("SAVE")
        assertEquals(listOf("SAVE", "MENU_DISPLAY"), listOf(tap.value, long.value))
        tap.choose("MENU_DISPLAY")
        assertEquals(listOf("MENU_DISPLAY", "SAVE"), listOf(tap.value, long.value))
        long.choose("MENU_DISPLAY")
        // Checked in storage instead of through the preference object, to show the swap was
        // persisted.
        assertEquals("SAVE", AppSettings.preferences.getString("ACTION_AT_OVERLAY_TAP", null))
    }

    @Test
    fun maxSaveCountAsksFirstThenTrimsTheOldestOfBothLists() {
        val t0 = LocalDateTime.of(2024, 1, 2, 3, 4, 5)
        runBlocking {
            // Twelve clipboard items and twelve memos, one minute apart, so items 0 and 1 are the
            // oldest in each list.
            repeat(12) {
                val at = t0.plusMinutes(it.toLong())
                // Id 0 lets the database assign the key.
                db.clipboardDao().insert(ClipboardItem(0, "text/plain", "", "c$it", null, at, at, false, -1, 0, null, null, false))
                db.memoDao().insert(MemoItem(0, "text/plain", "", "m$it", null, at, at, false, -1, 0, false))
            }
        }
        val f = openSettings()
        val max = f.findPreference<ListPreference>("MAX_SAVE_COUNT")!!
        // The confirmation lives on the fragment's child manager, while the list dialog uses the
        // parent manager and the tag the androidx preference library gives it.
        fun confirm() = f.childFragmentManager.findFragmentByTag("maxSaveCountPrefConfirm") as DialogFragment
        fun listDialog() = f.parentFragmentManager.findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG") as DialogFragment?
        fun answer(button: Int) {
            max.performClick()
            idle()
            // Clicking the preference must raise the confirmation first, with no list dialog yet.
            assertNull(listDialog())
            (confirm().dialog as AlertDialog).getButton(button).performClick()
            idle()
        }

        answer(DialogInterface.BUTTON_NEGATIVE)
        // Declining opens no list dialog; accepting, below, does.
        assertNull(listDialog())
        answer(DialogInterface.BUTTON_POSITIVE)
        (listDialog()!!.dialog as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        assertEquals("10", AppSettings.preferences.getString("MAX_SAVE_COUNT", null))

        // One five-second deadline covers both polls below, because the trim finishes after the
        // dialog closes and has to be awaited.
        val end = System.currentTimeMillis() + 5000
        while (runBlocking { db.clipboardDao().getCount() + db.memoDao().getCount() } != 20 && System.currentTimeMillis() < end) idle()
        val left = runBlocking { db.clipboardDao().getAll().map { it.text } + db.memoDao().getAll().map { it.text } }
        // Keeping 10 of 12 in each list removes c0, c1, m0 and m1, the two oldest of each, and
        // leaves items 2 to 11 of both.
        assertEquals(((2..11).map { "c$it" } + (2..11).map { "m$it" }).sorted(), left.sorted())

        assertTrue(activity.onSupportNavigateUp())
        idle()
        // The first page of the home screen is found by its fragment tag f0.
        val page = (current() as HomeFragment).childFragmentManager.findFragmentByTag("f0") as ClipboardListFragment
        // Polls until the page's counter reflects both the trimmed count and the new limit.
        while (page.binding.textViewSaveCount.text.toString() != "10/10" && System.currentTimeMillis() < end) idle()
        assertEquals("10/10", page.binding.textViewSaveCount.text.toString())
        // The list stops watching the database before the test closes it.
        controller.pause().stop().destroy()
    }

    /** The device is dark already, so choosing dark changes the mode without an activity relaunch (which Robolectric fails). */
    @Test
    @Config(qualifiers = "night")
    fun dayNightIsAppliedAtOnce() {
        openSettings().list("DAY_NIGHT").choose(AppCompatDelegate.MODE_NIGHT_YES.toString())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The next test's app start reads the stored choice before its setUp.
        AppSettings.preferences.edit().remove("DAY_NIGHT").commit()
        // The assert shows that removing the stored key alone brings the default night mode back
        // to follow-system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun shareAndTextMenuSwitchesTurnTheReceiversOnAndOff() {
        val f = openSettings()
        // Reads the component's enabled setting for the manifest entry of the given activity
        // class.
        fun state(type: Class<*>) = app.packageManager.getComponentEnabledSetting(ComponentName(app, type))
        // Turning SHARE_MENU off disables only the send receiver; the text receiver stays enabled.
        f.switch("SHARE_MENU").performClick()
        idle()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(IntentReceiveSendActivity::class.java))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(IntentReceiveTextActivity::class.java))
        // The two then swap: the text receiver goes off and the send receiver comes back on.
        f.switch("TEXT_MENU").performClick()
        f.switch("SHARE_MENU").performClick()
        idle()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(IntentReceiveTextActivity::class.java))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(IntentReceiveSendActivity::class.java))
    }
}
