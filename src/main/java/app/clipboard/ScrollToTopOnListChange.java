package app.clipboard;

import app.clipboard.db.ClipboardItem2;
import databinding.ClipboardListBinding;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

import java.util.List;

public final class ScrollToTopOnListChange implements ClipboardListAdapter.ListChangeListener {

    public final ClipboardListFragment fragment;

    public ScrollToTopOnListChange(ClipboardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCurrentListChanged(List<ClipboardItem2> list, List<ClipboardItem2> list1) {
        // Acts only on the first list change after an edit; clearing isEditing keeps later
        // database updates from repeating this.
        if (fragment.isEditing) {
            ClipboardListBinding binding = fragment.binding;
            binding.recyclerView.scrollToPosition(0);
            fragment.isEditing = false;
        }
    }
}
