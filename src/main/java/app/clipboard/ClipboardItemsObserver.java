/*
 * Re-sorts the view model's items whenever the observed value changes; the value passed in is
 * ignored, because sortItems reads the items LiveData itself.
 */
package app.clipboard;

import androidx.lifecycle.Observer;

import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

public final class ClipboardItemsObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        fragment.getClipboardViewModel().sortItems();
    }

    public final ClipboardListFragment fragment;

    public ClipboardItemsObserver(ClipboardListFragment fragment) {
        this.fragment = fragment;
    }
}
