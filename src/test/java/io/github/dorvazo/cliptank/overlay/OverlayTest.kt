/*
 * Runs OverlayService and MainActivity together under Robolectric to test the floating button. It
 * covers when the button shows or hides, its notification and stop action, dragging, tapping, long
 * pressing, the message window and the menu. setUp points NotificationHelper at the test
 * application and grants overlay permission; showButton starts the service and pauses an activity.
 * Touches are sent straight to the root of the button's window through binding. The idle helpers
 * advance the main looper's clock so delayed work such as animations and message timeouts runs,
 * while runUntil steps one task at a time to catch states partway through.
 */
package io.github.dorvazo.cliptank.overlay

import android.app.NotificationManager
import android.app.Service
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.graphics.drawable.NinePatchDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.SwitchCompat
import app.clipboard2.AppSettings
import app.ui.FloatingMessageView
import app.ui.NotificationHelper
import app.ui.OverlayView
import io.github.dorvazo.cliptank.AppTest
import io.github.dorvazo.cliptank.MainActivity
import io.github.dorvazo.cliptank.MyApplication
import io.github.dorvazo.cliptank.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OverlayTest : AppTest() {
    private val prefs get() = AppSettings.preferences
    private lateinit var service: OverlayService
    private lateinit var activity: ActivityController<MainActivity>
    /**
     * A getter, because a configuration change can replace the binding; the !! fails if the
     * controller has none.
     */
    private val binding get() = service.overlayController.binding!!

    @Before
    fun setUp() {
        // These static fields must be set before any service starts, since the service's
        // notification goes through them.
        NotificationHelper.application = app
        NotificationHelper.notificationManager = app.getSystemService(NotificationManager::class.java)!!
        ShadowSettings.setCanDrawOverlays(true)
    }

    /**
     * With the default of 0, this runs only tasks already due and does not move the clock.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The service runs and an app activity has paused, so the button shows. */
    private fun showButton() {
        // Start id 1; a later stop intent or restart uses a higher id.
        service = Robolectric.buildService(OverlayService::class.java).create().startCommand(0, 1).get()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().pause()
    }

    /** Touches reach the button's window root, as the system delivers them. */
    private fun touch(action: Int, x: Float, y: Float, down: Long = SystemClock.uptimeMillis()) =
        binding.root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))

    private fun press() {
        val down = SystemClock.uptimeMillis()
        // Down and up are sent without advancing the clock, so the gesture is a tap and never a
        // long press.
        touch(MotionEvent.ACTION_DOWN, 5f, 5f, down)
        touch(MotionEvent.ACTION_UP, 5f, 5f, down)
    }

    private fun tap() {
        press()
        // 500 ms lets the delayed tap handling and its animation finish.
        idle(500)
    }

    /** Runs the main looper's tasks one by one, so a state before the animation's end can be seen. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done()) {
            // Fails the test after five seconds instead of hanging.
            assertTrue(System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
    }

    /**
     * Every view the service added to the window manager, one per overlay window.
     */
    private fun windows() = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views

    /**
     * single fails unless exactly one message window exists.
     */
    private fun message() = windows().filterIsInstance<FloatingMessageView>().single()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun overlaySwitchStartsTheServiceOnlyWithPermissionAndStopsIt() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val main = controller.get()
        val switch = main.switchOverlayService
        // Its track is drawn as a nine-patch, not as a bitmap with the guide lines.
        assertTrue((switch as SwitchCompat).trackDrawable is NinePatchDrawable)
        fun flip(on: Boolean) {
            // The change is made while the switch reports pressed, as it would during a user's
            // tap.
            switch.isPressed = true
            switch.isChecked = on
            switch.isPressed = false
            idle()
        }
        ShadowSettings.setCanDrawOverlays(false)
        flip(true)
        // Without permission the switch springs back off, nothing is stored, and navigation goes
        // to the permission check screen.
        assertFalse(switch.isChecked)
        assertFalse(AppSettings.isServiceEnabled())
        assertEquals(R.id.check_overlay_granted_fragment, main.navController.currentDestination!!.id)

        ShadowSettings.setCanDrawOverlays(true)
        flip(true)
        assertTrue(switch.isChecked)
        assertTrue(AppSettings.isServiceEnabled())
        // nextStartedService takes the oldest queued start, so each call sees a new one.
        assertEquals(OverlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        flip(false)
        assertFalse(AppSettings.isServiceEnabled())
        assertEquals(OverlayService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun serviceShowsItsNotificationAndTheStopActionStopsIt() {
        AppSettings.setOverlayActive(true)
        val controller = Robolectric.buildService(OverlayService::class.java).create().startCommand(0, 1)
        service = controller.get()
        assertTrue(MyApplication.getInstance().overlayServiceRunning)
        // A second start keeps the one button and its one registration.
        controller.startCommand(0, 2)
        // Counting windows by type shows the second start added no second message window.
        assertEquals(1, windows().filterIsInstance<FloatingMessageView>().size)
        // The app opened while the service runs doesn't start it a second time.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The queue is still empty, so opening the activity requested no start.
        assertNull(shadowOf(app).nextStartedService)
        val notification = shadowOf(service).lastForegroundNotification
        // The foreground type is read from the manifest entry of the service.
        val type = app.packageManager.getServiceInfo(ComponentName(app, OverlayService::class.java), 0).foregroundServiceType
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE, type)
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(notification.channelId)
        assertEquals(NotificationManager.IMPORTANCE_MIN, channel.importance)
        assertEquals(R.drawable.my_notification_icon, notification.smallIcon.resId)
        assertEquals("Overlay button is on", notification.extras.getCharSequence("android.title").toString())
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        assertEquals("Stop", notification.actions[0].title.toString())

        val stop = shadowOf(notification.actions[0].actionIntent).savedIntent
        // Feeding the notification's stop intent back to onStartCommand makes the service stop
        // itself and return START_NOT_STICKY.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(stop, 0, 2))
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertFalse(AppSettings.isServiceEnabled())
        controller.destroy()
        assertFalse(MyApplication.getInstance().overlayServiceRunning)
        Robolectric.buildActivity(MainActivity::class.java).setup().pause()
    }

    @Test
    fun buttonShowsWhenAnActivityPausesHidesOnResumeAndIsRebuiltOnConfigurationChange() {
        // An alpha outside the setting's values falls back to the default 0.8.
        prefs.edit().putString("OVERLAY_BUTTON_SIZE", "L,64,5").putString("OVERLAY_BUTTON_ALPHA", "2.5").commit()
        ShadowSettings.setCanDrawOverlays(false)
        showButton()
        // Without permission the button stays gone, even after an activity pauses.
        assertEquals(View.GONE, binding.root.visibility)
        activity.resume()
        ShadowSettings.setCanDrawOverlays(true)
        activity.pause()
        // Granting permission and then pausing again makes the button visible.
        assertEquals(View.VISIBLE, binding.root.visibility)
        // The second field of the size value, 64, is scaled by display density and truncated to
        // whole pixels.
        assertEquals((64 * app.resources.displayMetrics.density).toInt(), binding.cardView.layoutParams.width)
        assertEquals(0.8f, binding.cardView.alpha)
        assertEquals("Save the clipboard", binding.imageButton.contentDescription)

        activity.resume()
        assertEquals(View.GONE, binding.root.visibility)
        assertFalse(service.overlayController.shown)
        service.onConfigurationChanged(Configuration(app.resources.configuration))
        // Captured after a configuration change made while the button was hidden.
        val hidden = binding
        activity.pause()
        service.onConfigurationChanged(Configuration(app.resources.configuration))
        // A configuration change while the button shows builds a new binding, yet there is still
        // only one message window.
        assertNotSame(hidden, binding)
        assertEquals(View.VISIBLE, binding.root.visibility)
        assertEquals(1, windows().filterIsInstance<FloatingMessageView>().size)
    }

    @Test
    fun dragMovesTheWindowAndTapOpensTheMenuThatAnOutsideTouchCloses() {
        prefs.edit().putString("ACTION_AT_OVERLAY_TAP", "MENU_DISPLAY").commit()
        showButton()
        val card = binding.cardView
        assertEquals("Open the menu", binding.imageButton.contentDescription)
        val down = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, 10f, 10f, down)
        touch(MotionEvent.ACTION_MOVE, 20f, 10f, down)
        touch(MotionEvent.ACTION_MOVE, 40f, 20f, down)
        touch(MotionEvent.ACTION_UP, 40f, 20f, down)
        idle(500)
        val params = binding.root.layoutParams as WindowManager.LayoutParams
        // The asserted position (20, 10) equals the travel from the first move at (20, 10) to the
        // last point at (40, 20); the 10 px between the down point and the first move is not
        // counted.
        assertEquals(20, params.x)
        assertEquals(10, params.y)
        // A drag leaves the card visible, so it did not count as a tap.
        assertEquals(View.VISIBLE, card.visibility)

        tap()
        assertEquals(View.GONE, card.visibility)
        // Child 1 of the window root is the menu; opening it hides the card.
        assertEquals(View.VISIBLE, binding.root.getChildAt(1).visibility)
        // An outside touch closes the menu and brings the card back.
        touch(MotionEvent.ACTION_OUTSIDE, 0f, 0f)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(View.GONE, binding.root.getChildAt(1).visibility)
    }

    @Test
    fun tapSavesTheClipboardWithTheRotateAnimationAndAMessageAndALongPressDoesTheLongTapAction() {
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        val dao = MyApplication.getInstance().database.clipboardDao()
        fun awaitSaved(vararg texts: String) {
            val end = System.currentTimeMillis() + 5000
            // Texts are compared sorted, so the order of the saved rows does not matter.
            while (runBlocking { dao.getAll() }.map { it.text }.sorted() != texts.sorted()) {
                assertTrue(System.currentTimeMillis() < end)
                idle(10)
            }
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("", "hello"))
        showButton()
        val card = binding.cardView
        val menu = binding.root.getChildAt(1)
        val icon = binding.imageButton.drawable
        // No idle follows the press, so runUntil can see the card disabled while the animation is
        // still running.
        press()
        runUntil { message().visibility == View.VISIBLE }
        assertFalse(card.isEnabled)
        val message = message()
        message.dispatchWindowFocusChanged(true)
        assertEquals("Saved the clipboard.", message.text.toString())
        idle(1100)
        // After about a second the card is enabled again, and its icon is the same drawable object
        // as before the animation.
        assertTrue(card.isEnabled)
        assertTrue(icon === binding.imageButton.drawable)
        awaitSaved("hello")
        idle(2000)
        // Two seconds more and the message has hidden itself.
        assertEquals(View.GONE, message.visibility)
        // The tap did not run the long tap's action (the menu by default) as well.
        assertEquals(View.GONE, menu.visibility)
        clipboard.setPrimaryClip(ClipData.newPlainText("", "world"))
        tap()
        message.dispatchWindowFocusChanged(true)
        awaitSaved("hello", "world")
        idle(1000)

        // A long press does the long tap's action: the menu, or with SAVE a save; an image or an empty clipboard saves nothing.
        touch(MotionEvent.ACTION_DOWN, 5f, 5f)
        // Holding for a second without lifting counts as a long press.
        idle(1000)
        touch(MotionEvent.ACTION_UP, 5f, 5f)
        assertEquals(View.VISIBLE, menu.visibility)
        touch(MotionEvent.ACTION_OUTSIDE, 0f, 0f)
        prefs.edit().putString("ACTION_AT_OVERLAY_LONG_TAP", "SAVE").commit()
        clipboard.setPrimaryClip(ClipData(ClipDescription("", arrayOf("image/png")), ClipData.Item("x")))
        touch(MotionEvent.ACTION_DOWN, 5f, 5f)
        // With SAVE on the long tap, the save runs while the finger is still down, and no up is
        // sent.
        idle(1500)
        message.dispatchWindowFocusChanged(true)
        assertEquals("Unsupported type", message.text.toString())
        clipboard.clearPrimaryClip()
        tap()
        message.dispatchWindowFocusChanged(true)
        assertEquals("The clipboard is empty.", message.text.toString())
        idle(1000)
        // Only "hello" and "world" are stored; the image clip and the empty clipboard added
        // nothing.
        assertEquals(2, runBlocking { dao.getAll() }.size)
    }

    @Test
    fun menuOpensTheAppBusyUntilAnActivityResumesOrSaves() {
        // Tap opens the menu and long tap saves, so the menu is reached with a plain tap.
        prefs.edit().putString("ACTION_AT_OVERLAY_TAP", "MENU_DISPLAY").putString("ACTION_AT_OVERLAY_LONG_TAP", "SAVE").commit()
        showButton()
        tap()
        val menu = binding.root.getChildAt(1) as OverlayView
        assertEquals(View.VISIBLE, menu.visibility)
        // Child 0 opens the app. The button stays busy, with the card disabled and progress shown,
        // until an activity resumes.
        menu.getChildAt(0).performClick()
        assertEquals(View.GONE, menu.visibility)
        assertFalse(binding.cardView.isEnabled)
        assertEquals(View.VISIBLE, binding.progress.visibility)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        activity.resume()
        assertTrue(binding.cardView.isEnabled)
        assertEquals(View.GONE, binding.progress.visibility)

        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "memo"))
        activity.pause()
        tap()
        // Child 1 saves the clipboard, disabling the card just as a direct save does.
        menu.getChildAt(1).performClick()
        assertFalse(binding.cardView.isEnabled)
        assertEquals(View.GONE, menu.visibility)
        message().dispatchWindowFocusChanged(true)
        assertEquals("Saved the clipboard.", message().text.toString())

        // The service stops while the app is opening: the busy click queued on the button goes with it.
        idle(1100)
        tap()
        menu.getChildAt(0).performClick()
        // onDestroy is called while the button is busy. The next five seconds of queued work must
        // then run without throwing.
        service.onDestroy()
        idle(5000)
    }
}
