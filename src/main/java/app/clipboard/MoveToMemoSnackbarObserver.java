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
        Pair pair = (Pair) event.getContent();
        if (pair != null) {
            int first = ((Number) pair.getFirst()).intValue();
            int second = ((Number) pair.getSecond()).intValue();
            ClipboardListBinding binding = fragment.binding;
            // Duration 0 is Snackbar.LENGTH_LONG.
            Snackbar snackbar = Snackbar.make(binding.rootView, fragment.getString(R.string.msg_clipboard_move_to_memo), 0);
            // Undo receives the observer's position and both pair values; the dismiss callback
            // receives only the position and the second value.
            snackbar.setAction(fragment.getString(R.string.snackbar_action_undo), new ItemRangeClickListener(fragment, position, first, second));
            snackbar.addCallback(new MoveToMemoDismissCallback(fragment, position, second));
            ClipboardListBinding anchorBinding = fragment.binding;
            // Anchored to the fab so the bar appears above it instead of covering it.
            snackbar.setAnchorView(anchorBinding.fab);
            snackbar.show();
        }
    }

    public final ClipboardListFragment fragment;
    public final int position;

    public MoveToMemoSnackbarObserver(ClipboardListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
