/*
 * Shows a per-item popup menu anchored to the tapped button, adjusting its entries to the item's
 * pin state and MIME type before handing clicks to an item menu listener.
 */
package app.clipboard

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import app.clipboard.db.ClipboardItemSummary
import app.clipboard2.ClipboardUtil
import io.github.dorvazo.cliptank.R
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment

class ListItemPopupListener (private val fragment: ClipboardListFragment) : ClipboardListAdapter.MenuClickCallback {
    override fun onMenuButtonClick(clipboardItem: ClipboardItemSummary, buttonView: View) {
        val popup = PopupMenu(
            fragment.requireContext(),
            buttonView,
            Gravity.END
        )
        popup.menuInflater.inflate(R.menu.menu_popup_list_item, popup.menu)
        // Any order index other than -1 switches the pin entry's label to the unpin text.
        if (clipboardItem.orderIndex != -1) {
            val item = popup.menu.findItem(R.id.menu_list_item_popup_pin)
            item.title = fragment.getString(R.string.menu_popup_list_item_pin_off)
        }
        // Plain-text items hide the convert-to-plain-text entry, since there is nothing to
        // convert.
        if (ClipboardUtil.isPlainText(clipboardItem.mimeType))
            popup.menu.findItem(R.id.menu_list_item_popup_to_plaintext).isVisible = false
        popup.show()
        popup.setOnMenuItemClickListener(ItemMenuClickListener(fragment, clipboardItem, 0))
    }
}
