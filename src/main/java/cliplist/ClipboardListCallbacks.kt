package cliplist

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import app.clipboard.ClipboardListAdapter
import app.clipboard.ListPopupMenu
import app.clipboard2.ClipboardUtil
import io.github.dorvazo.cliptank.R
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment

/**
 * After a saved clipboard (savePending) or a pin change (pinChangePending) reaches the list, scrolls to
 * the row and marks it for the shake.
 */
class ClipboardAdapterObserver(private val fragment: ClipboardListFragment, private val adapter: ClipboardListAdapter) :
    RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (!fragment.savePending) return
        fragment.savePending = false
        show(positionStart)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        if (!fragment.pinChangePending) return
        fragment.pinChangePending = false
        show(toPosition)
    }

    private fun show(position: Int) {
        fragment.highlightPosition = position
        fragment.binding?.recyclerView?.scrollToPosition(position)
    }
}

/**
 * The current clipboard card's menu (clipboard_list_popup_menu_items): 0 makes the clipboard plain
 * text, 1 clears it; the card then shows the clipboard again.
 */
class ClipboardMenuClickListener(private val fragment: ClipboardListFragment) : ListPopupMenu.ItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val message = when (position) {
            0 -> { ClipboardUtil.normalizeClipboard(); R.string.msg_clipboard_normalized }
            1 -> { ClipboardUtil.clearClipboard(); R.string.msg_clipboard_cleared }
            else -> return
        }
        fragment.getActivityViewModel().clipboardResult.setValue(ClipboardUtil.getClipboardContent())
        fragment.showMessage(fragment.getString(message), false)
    }
}
