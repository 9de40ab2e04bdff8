/*
 * Shows a floating button over other apps through the WindowManager, together with an expandable
 * panel and a floating message view. The constructor inflates a themed root layout, binds its
 * card, image button and progress indicator, adds the root and the message view to the window, and
 * leaves the root hidden. showOverlay then applies the saved icon, size and alpha and makes the
 * root visible. Touches on the card either drag the window by shifting the shared layout params
 * or, through a gesture detector, become taps and long presses that run an action or toggle the
 * panel. removeOverlay nulls the binding, so each later binding!! access throws.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.action.ActionCodes
import databinding.OverlayBinding
import app.clipboard2.AppSettings
import io.github.dorvazo.cliptank.MainActivity
import io.github.dorvazo.cliptank.MyApplication
import io.github.dorvazo.cliptank.R
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class OverlayController(private val context: Context) {
    /**
     * Set once in init and cleared only by removeOverlay.
     */
    @JvmField var binding: OverlayBinding? = null
    private val overlayView: OverlayView
    private val feedback: FloatingMessageView
    private var windowManager: WindowManager? = null
    /**
     * Used by the constructor's addView and by DragTouchListener, which moves the window by
     * changing x and y; with CENTER gravity these are offsets from the screen centre.
     * NOT_TOUCH_MODAL lets touches outside the window reach what lies beneath, WATCH_OUTSIDE_TOUCH
     * still reports them as ACTION_OUTSIDE for OutsideTouchListener, and NOT_FOCUSABLE keeps key
     * input away from the overlay.
     */
    private val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        gravity = Gravity.CENTER
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        format = PixelFormat.TRANSLUCENT
        flags =
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    }
    /**
     * Guards showOverlay so the listeners, icon and size are applied only on the first successful
     * call; nothing in this class sets it back to false.
     */
    @JvmField var shown = false
    /**
     * Runs on the main looper and holds the busy timeout from setBusy; removeOverlay and
     * setBusy(false) both clear every pending callback on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        // A missing view id fails construction with a NullPointerException that names the
        // resource.
        layoutInflater.inflate(R.layout.overlay_root_view, null).also { view ->
            val root = view as FrameLayout
            val cardView = view.findViewById<MaterialCardView>(R.id.card_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.card_view))
            val imageButton = view.findViewById<ImageButton>(R.id.image_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image_button))
            val progress = view.findViewById<CircularProgressIndicator>(R.id.progress)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress))
            binding = OverlayBinding(root, cardView, imageButton, progress)
        }
        // When the panel reports an action, the action runs and the panel collapses back to the
        // card.
        overlayView = OverlayView(context).apply {
            setOnEndActionListener(object : OverlayView.OnEndActionListener {
                override fun onEndAction(actionType: ActionType) {
                    performAction(this@OverlayController, actionType)
                    setExpanded(false)
                }
            })
        }
        // The panel is placed under the root before the root enters the window, so one overlay
        // window holds both the card and the panel.
        binding!!.root.addView(overlayView)
        getWindowManager().addView(binding!!.root, layoutParams)
        feedback = FloatingMessageView(context)
        feedback.addToWindow()
        // Starts collapsed and hidden; only showOverlay makes the root visible.
        setExpanded(false)
        binding!!.root.visibility = View.GONE
    }

    fun removeOverlay() {
        // Pending callbacks are dropped first so the delayed performClick from setBusy cannot fire
        // after the root is detached and the binding is null.
        handler.removeCallbacksAndMessages(null)
        binding!!.root.removeView(overlayView)
        getWindowManager().removeView(binding!!.root)
        feedback.removeFromWindow()
        binding = null
    }

    fun showOverlay() {
        // Without the draw-over-other-apps permission this returns with shown still false, so a
        // later call can try again.
        if (!Settings.canDrawOverlays(context)) return
        if (!shown) {
            binding!!.root.setOnTouchListener(OutsideTouchListener())
            binding!!.cardView.setOnTouchListener(DragTouchListener())
            // Default mode ADD
            binding!!.imageButton.let {
                var image = ContextCompat.getDrawable(it.context, R.drawable.ic_my_app_icon_add)
                var contentDesc = it.context.getString(R.string.overlay_button_content_desc_add)

                // Mode 2 swaps in the menu icon and its description; any other mode keeps the add
                // pair.
                if (AppSettings.overlayMode() == 2) {
                    image = ContextCompat.getDrawable(it.context, R.drawable.ic_my_app_icon_menu)
                    contentDesc = it.context.getString(R.string.overlay_button_content_desc_open_menu)
                }

                it.setImageDrawable(image)
                it.contentDescription = contentDesc
            }

            binding!!.cardView.let {
                val resources = AppSettings.resources
                val defaultValue = resources.getString(R.string.OVERLAY_BUTTON_SIZE_DEFAULT_VALUE)
                val stringValue = AppSettings.preferences.getString("OVERLAY_BUTTON_SIZE", defaultValue)

                // The stored size is checked against the allowed values and falls back to the
                // default, then split on commas; field 1 is the side and field 2 the stroke, both
                // in dp. For example, with density 2.0 and fields 48 and 4, the card becomes 96 px
                // square with 8 px padding, a 4 px stroke and a 44 px corner radius.
                val size = AppSettings.validValue(stringValue!!, R.array.OVERLAY_BUTTON_SIZE_VALUES, defaultValue)
                val sizes = size.split(",")
                val scale = MyApplication.getContext().resources.displayMetrics.density
                val heightPx = (sizes[1].toInt() * scale).toInt()
                val widthPx = (sizes[1].toInt() * scale).toInt()
                val strokeWidthPx = (sizes[2].toInt() * scale).toInt()
                it.setContentPadding(strokeWidthPx, strokeWidthPx, strokeWidthPx, strokeWidthPx)

                val lp = it.layoutParams
                lp!!.height = heightPx
                lp.width = widthPx
                it.layoutParams = lp
                it.strokeWidth = strokeWidthPx / 2
                // A radius just under half the width rounds the card into a circle.
                it.radius = ((widthPx / 2) - 4).toFloat()
            }

            binding!!.cardView.let {
                val resources = AppSettings.resources
                val defaultValue = resources.getString(R.string.OVERLAY_BUTTON_ALPHA_DEFAULT_VALUE)
                val stringValue = AppSettings.preferences.getString("OVERLAY_BUTTON_ALPHA", defaultValue)
                // Validated the same way as the size, then parsed with toFloat, which throws on a
                // non-numeric value.
                val alpha = AppSettings.validValue(stringValue!!, R.array.OVERLAY_BUTTON_ALPHA_VALUES, defaultValue).toFloat()
                it.alpha = alpha
            }

            binding!!.root.visibility = View.VISIBLE
            shown = true
        }
    }

    /**
     * Exactly one of the panel and the card is visible at a time; the tap and long-press toggles
     * read the panel's visibility to pick the next state.
     */
    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            overlayView.visibility = View.VISIBLE
            binding!!.cardView.visibility = View.GONE
        } else {
            binding!!.cardView.visibility = View.VISIBLE
            overlayView.visibility = View.GONE
        }
    }

    /**
     * While busy, the card ignores input and the icon gives way to a progress indicator sized to
     * half the card width.
     */
    fun setBusy(busy: Boolean) {
        binding!!.cardView.isEnabled = !busy
        binding!!.imageButton.visibility = if (busy) View.GONE else View.VISIBLE
        binding!!.progress.let {
            it.visibility = if (busy) View.VISIBLE else View.GONE
            it.indicatorSize = (binding!!.cardView.layoutParams.width / 2)
            it.setForegroundGravity(Gravity.CENTER)
        }

        // Busy schedules a click on the root after 5000 ms; clearing busy cancels it along with
        // any other callback on the handler.
        if (busy) handler.postDelayed(
            { binding!!.root.performClick() }, 5000
        ) else handler.removeCallbacksAndMessages(null)
    }

    private val layoutInflater: LayoutInflater
        get() {
            // Rebuilt on every read, so the overlay inflates with whichever theme the current
            // setting selects: 1 and 2 pick the light and dark styles, and any other value picks
            // the base style.
            val theme: Int = when (AppSettings.currentTheme()) {
                1 -> R.style.Theme_ClipTank_Light
                2 -> R.style.Theme_ClipTank_Dark
                else -> R.style.Theme_ClipTank
            }

            val themedContext = ContextThemeWrapper(context, theme)
            return themedContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

    /**
     * Fetched lazily and cached, so add, update and remove all use the same instance.
     */
    fun getWindowManager(): WindowManager {
        if (windowManager == null) {
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        return windowManager!!
    }

    private inner class OutsideTouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Returning false leaves the event unconsumed; only ACTION_OUTSIDE collapses the
            // panel.
            if (event.actionMasked == MotionEvent.ACTION_OUTSIDE) {
                setExpanded(false)
            }
            return false
        }
    }

    private inner class DragTouchListener : View.OnTouchListener {
        /**
         * Raw screen coordinates: prev holds the last event's point and start holds the
         * ACTION_DOWN point.
         */
        private var prevX = 0
        private var prevY = 0
        private var startX = 0
        private var startY = 0
        private val gestureDetector = GestureDetector(
            context,
            TapGestureListener()
        )

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Distance moved since the gesture started, measured up to the previous event
            val totalX = prevX - startX
            val totalY = prevY - startY
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    prevX = event.rawX.toInt()
                    prevY = event.rawY.toInt()
                    startX = prevX
                    startY = prevY
                }
                MotionEvent.ACTION_MOVE -> {
                    val dragX = event.rawX.toInt() - prevX
                    val dragY = event.rawY.toInt() - prevY
                    prevX = event.rawX.toInt()
                    prevY = event.rawY.toInt()
                    // Nothing moves until the pointer has gone at least 5 px along either axis.
                    // Tracing x for events at 100, 103, 107 and 110: totalX is 0, 3 and then 7, so
                    // only the fourth event shifts the window, by 3.
                    if (abs(totalX) >= 5 || abs(totalY) >= 5) {
                        // Multi-touch moves still update prev but leave the window in place.
                        if (event.pointerCount == 1) {
                            layoutParams.x += dragX
                            layoutParams.y += dragY
                            getWindowManager().updateViewLayout(binding!!.root, layoutParams)
                        }
                    }
                }
                // Every event, including this release, is also fed to the gesture detector, and
                // its result is what the listener returns.
                MotionEvent.ACTION_UP -> v.performClick()
            }
            return gestureDetector.onTouchEvent(event)
        }

        private inner class TapGestureListener : GestureDetector.SimpleOnGestureListener() {
            /**
             * A confirmed single tap does not fire for a double tap. In mode 1 the tap adds at
             * once; any other mode toggles the panel.
             */
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (AppSettings.overlayMode() == 1) {
                    performAction(
                        this@OverlayController, ActionType.ADD
                    )
                } else {
                    setExpanded(overlayView.visibility != View.VISIBLE)
                }
                return super.onSingleTapConfirmed(e)
            }

            override fun onLongPress(e: MotionEvent) {
                val resources = AppSettings.resources
                val defaultValue = resources.getString(R.string.ACTION_AT_OVERLAY_LONG_TAP_DEFAULT_VALUE)
                val stringValue = AppSettings.preferences.getString("ACTION_AT_OVERLAY_LONG_TAP", defaultValue)
                // The stored long-press setting is mapped through ActionCodes.fromValue; a result
                // of 1 adds, and anything else toggles the panel like a tap.
                val action = ActionCodes.fromValue(stringValue!!)

                if (action == 1) {
                    performAction(this@OverlayController, ActionType.ADD)
                } else {
                    setExpanded(overlayView.visibility != View.VISIBLE)
                }
                super.onLongPress(e)
            }
        }
    }

    companion object {
        /**
         * OPEN_ACTIVITY marks the overlay busy and starts MainActivity in a new, cleared task. For
         * ADD, the card is disabled, the icon is swapped for a rotate drawable and a one-second
         * RotateIn plays, with the old drawable handed to RotateEndListener.
         */
        private fun performAction(controller: OverlayController, actionType: ActionType) {
            if (actionType === ActionType.OPEN_ACTIVITY) {
                controller.setBusy(true)
                val intent = Intent(controller.context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                controller.context.startActivity(intent)
            } else {
                if (actionType === ActionType.ADD) {
                    val binding = controller.binding
                    val cardView = binding!!.cardView
                    cardView.isEnabled = false
                    val imageButtonDrawable = binding.imageButton.drawable
                    val progressDrawable = ContextCompat.getDrawable(controller.context, R.drawable.ic_baseline_rotate_right_24)
                    binding.imageButton.setImageDrawable(progressDrawable)
                    YoYo.with(Techniques.RotateIn)
                        .duration(1000)
                        .onEnd(RotateEndListener(controller, imageButtonDrawable))
                        .playOn(binding.imageButton)
                }
                // Reached by every action except OPEN_ACTIVITY, including ADD once its animation
                // has started.
                controller.feedback.setActionType(actionType)
            }
        }
    }
}
