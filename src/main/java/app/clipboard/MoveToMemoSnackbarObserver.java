package app.clipboard;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;

import app.clipboard2.Event;
import databinding.ClipboardListBinding;
import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;
import kotlin.Pair;

public final class MoveToMemoSnackbarObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        Pair pair = (Pair) event.getContentIfNotHandled();
        if (pair != null) {
            int memoId = ((Number) pair.getFirst()).intValue();
            int removedMemoId = ((Number) pair.getSecond()).intValue();
            ClipboardListBinding binding = fragment.binding;
            Snackbar snackbar = Snackbar.make(binding.root, fragment.getString(R.string.msg_clipboard_move_to_memo), Snackbar.LENGTH_LONG);
            // Undo receives the item id and both memo ids; the dismiss callback receives the item id
            // and the removed memo id.
            snackbar.setAction(fragment.getString(R.string.snackbar_action_undo), new UndoMoveToMemoClickListener(fragment, itemId, memoId, removedMemoId));
            snackbar.addCallback(new MoveToMemoDismissCallback(fragment, itemId, removedMemoId));
            ClipboardListBinding anchorBinding = fragment.binding;
            // Anchored to the operation card so the bar appears above it instead of covering it.
            snackbar.setAnchorView(anchorBinding.cardViewCpOperation);
            snackbar.show();
        }
    }

    public final ClipboardListFragment fragment;
    public final int itemId;

    public MoveToMemoSnackbarObserver(ClipboardListFragment fragment, int itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }
}
