/*
 * Runs on each new item list. It submits a copy to the adapter, shows the count as size over the
 * maximum, and stores the number of pinned items in fragment.pinnedCount. Delete-all is enabled
 * only when the list contains at least one unpinned item.
 */
package app.clipboard;

import androidx.lifecycle.Observer;

import app.clipboard2.AppSettings;
import app.clipboard.db.ClipboardItemSummary;
import databinding.ClipboardListBinding;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListCountObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        List<ClipboardItemSummary> it = (List<ClipboardItemSummary>) obj;
        // A new ArrayList gives the adapter its own instance to diff against the previous one.
        listAdapter.submitList(new ArrayList<>(it));
        // For example, 12 items with a maximum of 50 shows "12/50".
        String text = it.size() + "/" + AppSettings.getMaxItemCount();
        ClipboardListBinding binding = fragment.binding;
        binding.textViewSaveCount.setText(text);
        // Count the pinned items
        int pinnedCount = 0;
        if (!it.isEmpty()) {
            Iterator<ClipboardItemSummary> iterator = it.iterator();
            while (iterator.hasNext()) {
                // Any orderIndex of 0 or more counts as pinned.
                if (iterator.next().orderIndex >= 0) {
                    pinnedCount++;
                }
            }
        }

        fragment.pinnedCount = pinnedCount;
        ClipboardListBinding buttonBinding = fragment.binding;
        // Examples: 5 items with 5 pinned disables the button, 0 items disables it, and 5 items
        // with 2 pinned enables it.
        boolean enabled = fragment.pinnedCount != it.size() && it.size() != 0;
        buttonBinding.buttonAllDelete.setEnabled(enabled);
    }

    public final ClipboardListAdapter listAdapter;
    public final ClipboardListFragment fragment;

    public ListCountObserver(ClipboardListAdapter listAdapter, ClipboardListFragment fragment) {
        this.listAdapter = listAdapter;
        this.fragment = fragment;
    }
}
