/*
 * Drives the app's entry points other than the launcher under Robolectric and checks what each
 * leaves behind: stored database rows, toasts, started activities and services, and the navigation
 * destination. After each action the tests flush the main looper through idle, so work the app
 * posted there has run before the asserts. receive builds whichever activity the manifest resolves
 * for an intent and waits for it to finish, and startMain does the same setup for MainActivity.
 * The boot test reuses the intent the receiver started to build MainActivity, so its second half
 * depends on the first half's result.
 */
package io.github.dorvazo.cliptank

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import app.clipboard2.AppSettings
import io.github.dorvazo.cliptank.intent_receive_activity.IntentReceiveSendActivity
import io.github.dorvazo.cliptank.intent_receive_activity.IntentReceiveTextActivity
import io.github.dorvazo.cliptank.overlay.OverlayService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/** The ways into the app besides its launcher: another app's text, the boot broadcast, and the about and overlay-permission screens. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest : AppTest() {

    /**
     * Runs the tasks due on the main looper, so work posted by activities, receivers and fragments
     * has happened before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup drives the activity to resumed and visible; the flush then lets the first navigation
     * destination settle.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * The nav host's child manager tracks the shown destination as its primary navigation
     * fragment; a missing host fails at the !!, and a wrong destination fails at the caller's
     * cast.
     */
    private fun MainActivity.current() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /** Hands the intent to the activity that resolves it, as another app's request does. */
    private fun receive(intent: Intent): Activity {
        // Asks the package manager which activity claims the intent, so the manifest's intent
        // filters are what is tested; an intent nothing resolves fails at the !!.
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
        // The receiving activities finish by themselves once their work is done, so the loop keeps
        // flushing for up to five seconds and the assert fails if finish never came.
        val end = System.currentTimeMillis() + 5000
        while (!activity.isFinishing && System.currentTimeMillis() < end) idle()
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun sharedAndSelectedTextIsStoredAndAnIntentWithoutTextStoresNothing() {
        val share = receive(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "shared"))
        assertTrue(share is IntentReceiveSendActivity)
        assertEquals("Saved the text.", ShadowToast.getTextOfLatestToast())
        val select = receive(Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "selected"))
        assertTrue(select is IntentReceiveTextActivity)
        // Only the share's toast is checked; clearing the toasts lets the next receive be judged
        // by whether it shows any.
        ShadowToast.reset()
        // A send intent with no text still resolves and finishes, but must show no toast.
        receive(Intent(Intent.ACTION_SEND).setType("text/plain"))
        assertNull(ShadowToast.getLatestToast())
        val db = MyApplication.getInstance().database
        // Sorting makes the check independent of the DAO's row order, and exactly two rows show
        // the text-less intent stored nothing.
        assertEquals(listOf("selected", "shared"), runBlocking { db.clipboardDao().getAll() }.map { it.text }.sorted())
    }

    @Test
    fun bootStartsTheAppOnlyWhenStartupAndTheOverlayAreBothOn() {
        // Sets both switches, sends the boot broadcast, flushes, and returns the next activity the
        // app started, or null when none was.
        fun boot(startup: Boolean, overlay: Boolean): Intent? {
            // commit writes synchronously, so the receiver reads the new value.
            AppSettings.preferences.edit().putBoolean("STARTUP", startup).commit()
            AppSettings.setOverlayActive(overlay)
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            idle()
            return shadowOf(app).nextStartedActivity
        }
        assertNull(boot(true, false))
        assertNull(boot(false, true))
        val started = boot(true, true)!!
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // Equality means FLAG_ACTIVITY_NEW_TASK is the only flag set, which a start from a
        // broadcast receiver needs because it has no task of its own.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)
        // The app opened at boot brings the overlay back.
        Robolectric.buildActivity(MainActivity::class.java, started).setup()
        // nextStartedService takes the most recent service start off the shadow's queue.
        assertEquals(OverlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Without a stored choice STARTUP is off.
        AppSettings.preferences.edit().remove("STARTUP").commit()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aboutShowsTheVersionAndOpensThePrivacyPolicy() {
        val activity = startMain()
        // The options handler is called directly with a fake item carrying the about destination's
        // id; true means the activity handled it.
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(R.id.about_fragment)))
        idle()
        val about = activity.current() as AboutFragment
        assertEquals("Version 1.0.3", about.binding.textViewAppVersion.text.toString())
        about.binding.buttonPrivacy.performClick()
        // nextStartedActivity takes the latest start recorded on the shadow application, here the
        // view intent for the URL held in resources.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(app.getString(R.string.privacy_policy_url), intent.dataString)
    }

    @Test
    fun overlayPermissionScreenOpensTheSystemSettingAndGoesHomeOnReturn() {
        val activity = startMain()
        // Goes straight to the permission destination through the nav controller.
        activity.navController.navigate(R.id.check_overlay_granted_fragment)
        idle()
        (activity.current() as CheckOverlayGrantedFragment).binding.buttonOpenSettings.performClick()
        // The button starts the settings screen for a result, so the intent is read from the
        // activity's for-result queue and not the plain started one.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.action)
        // The package URI points the setting at this app.
        assertEquals("package:" + app.packageName, request.dataString)
        // Feeds a cancelled result back for the same request; the screen then navigates to home,
        // which the last assert checks.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(R.id.home_fragment, activity.navController.currentDestination!!.id)
    }
}
