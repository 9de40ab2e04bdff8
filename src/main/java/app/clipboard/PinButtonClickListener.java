/*
 * Captures one row's item at bind time and, when the pin button is clicked, passes it with the
 * clicked view to the adapter's pin callback.
 */
package app.clipboard;

import android.view.View;

import app.clipboard.db.ClipboardItemSummary;

public final class PinButtonClickListener implements View.OnClickListener {

    public final ClipboardListAdapter adapter;
    public final ClipboardItemSummary item;

    public PinButtonClickListener(ClipboardListAdapter adapter, ClipboardItemSummary item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so the current field value is used.
        ClipboardListAdapter.PinClickCallback listener = adapter.itemPinButtonClickListener;
        listener.onPinButtonClick(item, view);
    }
}
