/*
 * Captures one row's item at bind time and passes it, when the row is tapped, to the adapter's
 * item click callback.
 */
package app.clipboard;

import android.view.View;

import app.clipboard.db.ClipboardItemSummary;

public final class ItemRowClickListener implements View.OnClickListener {

    public final ClipboardListAdapter adapter;
    public final ClipboardItemSummary item;

    public ItemRowClickListener(ClipboardListAdapter adapter, ClipboardItemSummary item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, so reassigning the adapter field changes what later
        // taps call.
        ClipboardListAdapter.ItemClickCallback listener = adapter.itemClickListener;
        listener.onItemClick(item);
    }
}
