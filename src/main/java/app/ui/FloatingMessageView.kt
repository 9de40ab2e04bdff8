package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.clipboard2.ClipboardUtil
import app.clipboard2.InsertClipboardBlock
import io.github.dorvazo.cliptank.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The overlay's second window, which shows the short message of an action. An app may read the
 * clipboard only while one of its windows has the focus, so a save makes this window focusable,
 * stores the clipboard once the focus arrives and then gives the focus back.
 */
class FloatingMessageView(context: Context) : TextView(context) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        PixelFormat.TRANSLUCENT
    ).apply { gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL }
    private val scope = MainScope()
    private val hide = Runnable { visibility = View.GONE }
    private var savePending = false

    init {
        visibility = View.GONE
        setBackgroundColor(Color.DKGRAY)
        setTextColor(Color.WHITE)
        setPadding(24, 12, 24, 12)
    }

    fun addToWindow() = windowManager.addView(this, layoutParams)

    fun removeFromWindow() {
        removeCallbacks(hide)
        windowManager.removeView(this)
    }

    /** Only ADD has work to do here: the save waits for the window focus. */
    fun setActionType(actionType: ActionType) {
        if (actionType != ActionType.ADD) return
        savePending = true
        text = ""
        visibility = View.VISIBLE
        setWindowFocusable(true)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!hasWindowFocus || !savePending) return
        savePending = false
        val result = ClipboardUtil.getClipboardContent()
        val item = result.item
        // As on the home screen's save button: the message is chosen at once, the insert runs on.
        val message = if (result.code == 1 && item != null) {
            scope.launch { InsertClipboardBlock(item).invoke() }
            R.string.msg_clipboard_save_success
        } else if (result.code == 2) {
            R.string.msg_clipboard_unsupported
        } else {
            R.string.msg_clipboard_get_failed
        }
        text = context.getString(message)
        setWindowFocusable(false)
        removeCallbacks(hide)
        postDelayed(hide, 2000)
    }

    private fun setWindowFocusable(focusable: Boolean) {
        layoutParams.flags = if (focusable) {
            layoutParams.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
        } else {
            layoutParams.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        windowManager.updateViewLayout(this, layoutParams)
    }
}
