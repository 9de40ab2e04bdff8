package app.clipboard;

import app.clipboard.db.ClipboardItemSummary;
import databinding.ClipboardListBinding;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

import java.util.List;

public final class ScrollToTopOnListChange implements ClipboardListAdapter.ListChangeListener {

    public final ClipboardListFragment fragment;

    public ScrollToTopOnListChange(ClipboardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCurrentListChanged(List<ClipboardItemSummary> list, List<ClipboardItemSummary> list1) {
        // Acts only on the first list change after an edit; clearing sortChangePending keeps later
        // database updates from repeating this.
        if (fragment.sortChangePending) {
            ClipboardListBinding binding = fragment.binding;
            binding.recyclerView.scrollToPosition(0);
            fragment.sortChangePending = false;
        }
    }
}
