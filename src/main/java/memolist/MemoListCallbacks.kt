package memolist

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.clipboard.db.MemoItemSummary
import app.clipboard2.AppSettings
import app.clipboard2.ClipboardUtil
import app.memolist.MemoAdapter
import io.github.dorvazo.cliptank.R
import io.github.dorvazo.cliptank.common.enums.ItemType
import io.github.dorvazo.cliptank.memo_list.MemoListFragment

/** After an added memo or a pin change reaches the list, scrolls to it and marks it for the shake. */
class AdapterObserver(private val fragment: MemoListFragment, private val adapter: MemoAdapter) :
    RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (!fragment.scrollOnAdd) return
        fragment.scrollOnAdd = false
        show(positionStart)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        if (!fragment.pinChanging) return
        fragment.pinChanging = false
        show(toPosition)
    }

    private fun show(position: Int) {
        fragment.scrollTargetPosition = position
        fragment.binding?.recyclerView?.scrollToPosition(position)
    }
}

/** After a sort change the next list goes to the top. */
class CurrentListChangedListener(private val fragment: MemoListFragment) : MemoAdapter.CurrentListChangedCallback {
    override fun onListChanged(previousList: List<MemoItemSummary>, currentList: List<MemoItemSummary>) {
        if (!fragment.refreshPending) return
        fragment.binding?.recyclerView?.scrollToPosition(0)
        fragment.refreshPending = false
    }
}

/** Tapping a memo copies it, or opens its detail when the tap type is 2. */
class ItemClickListener(private val fragment: MemoListFragment) : MemoAdapter.ItemClickCallback {
    override fun onItemClick(item: MemoItemSummary) {
        if (AppSettings.getTapType() != 2) {
            fragment.copyMemo(item.id, true)
            return
        }
        val args = Bundle()
        args.putSerializable("itemType", ItemType.MEMO)
        args.putInt("itemId", item.id)
        NavHostFragment.findNavController(fragment).navigate(R.id.action_home_fragment_to_detail_fragment, args)
    }
}

/** A memo row's menu: the list item popup without "move to memo". */
class ItemMenuClickListener(private val fragment: MemoListFragment) : MemoAdapter.MenuButtonClickCallback {
    override fun onMenuButtonClick(item: MemoItemSummary, view: View) {
        val popup = PopupMenu(fragment.requireContext(), view, Gravity.END)
        popup.menuInflater.inflate(R.menu.menu_popup_list_item, popup.menu)
        popup.menu.findItem(R.id.menu_list_item_popup_move_memo).isVisible = false
        if (item.orderIndex != -1)
            popup.menu.findItem(R.id.menu_list_item_popup_pin).title = fragment.getString(R.string.menu_popup_list_item_pin_off)
        if (ClipboardUtil.isPlainText(item.mimeType))
            popup.menu.findItem(R.id.menu_list_item_popup_to_plaintext).isVisible = false
        popup.setOnMenuItemClickListener(app.clipboard.ItemMenuClickListener(fragment, item, 1))
        popup.show()
    }
}

/** The pin button (shown on pinned memos) unpins. */
class ItemPinButtonClickListener(private val fragment: MemoListFragment) : MemoAdapter.PinButtonClickCallback {
    override fun onPinButtonClick(item: MemoItemSummary, view: View) = fragment.pinMemo(item.id, false)
}

/** Shows the sorted memos, the "n/max" count and keeps the pinned count. */
class MemoListUpdateObserver(private val adapter: MemoAdapter, private val fragment: MemoListFragment) :
    Observer<List<MemoItemSummary>> {
    override fun onChanged(list: List<MemoItemSummary>) {
        adapter.submitList(ArrayList<Any>(list))
        val binding = fragment.binding ?: return
        binding.textViewSaveCount.text = "${list.size}/${AppSettings.getMaxItemCount()}"
        fragment.pinnedCount = list.count { it.orderIndex >= 0 }
        binding.buttonAllDelete.isEnabled = fragment.pinnedCount != list.size
    }
}
