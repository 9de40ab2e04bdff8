/*
 * Builds the overlay button's menu as a row of two image buttons, open the app first and save the
 * clipboard second. Each button reports its ActionType to whichever listener
 * setOnEndActionListener last stored.
 */
package app.ui

import android.content.Context
import android.widget.ImageButton
import android.widget.LinearLayout
import io.github.dorvazo.cliptank.R

/** The overlay button's expanded menu: open the app, or save the clipboard. */
class OverlayView(context: Context) : LinearLayout(context) {
    interface OnEndActionListener {
        fun onEndAction(actionType: ActionType)
    }

    private var listener: OnEndActionListener? = null

    init {
        addButton(ActionType.OPEN_ACTIVITY, R.drawable.my_notification_icon, R.string.overlay_menu_open_app)
        addButton(ActionType.ADD, R.drawable.ic_my_app_icon_add, R.string.overlay_button_content_desc_add)
    }

    fun setOnEndActionListener(listener: OnEndActionListener) {
        this.listener = listener
    }

    private fun addButton(actionType: ActionType, icon: Int, description: Int) {
        addView(ImageButton(context).apply {
            setImageResource(icon)
            contentDescription = context.getString(description)
            // The listener is looked up at click time, so one set after construction still gets
            // clicks, and with none set a click does nothing.
            setOnClickListener { listener?.onEndAction(actionType) }
        })
    }
}
