/*
 * Scrolls the list to position 0 when the observed Boolean is true; false does nothing.
 */
package app.clipboard;

import androidx.lifecycle.Observer;

import databinding.ClipboardListBinding;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

public final class ScrollToTopObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        Boolean it = (Boolean) obj;
        // Auto-unboxing means a null value would throw, so the source must supply true or false.
        if (it) {
            ClipboardListBinding binding = fragment.binding;
            binding.recyclerView.scrollToPosition(0);
        }
    }

    public final ClipboardListFragment fragment;

    public ScrollToTopObserver(ClipboardListFragment fragment) {
        this.fragment = fragment;
    }
}
