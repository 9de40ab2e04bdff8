/*
 * Handles a pin button tap by calling setPinned with the item's id and false, whatever the item's
 * current state; the adapter shows the button only on rows whose orderIndex is not -1.
 */
package app.clipboard;

import android.view.View;

import app.clipboard.db.ClipboardItemSummary;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

public final class PinButtonHandler implements ClipboardListAdapter.PinClickCallback {

    public final ClipboardListFragment fragment;

    public PinButtonHandler(ClipboardListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPinButtonClick(ClipboardItemSummary item, View view) {
        fragment.setPinned(item.id, false);
    }
}
