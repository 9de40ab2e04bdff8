/*
 * Captures one row's item at bind time and, when the menu button is clicked, passes it with the
 * clicked view to the adapter's menu callback.
 */
package app.clipboard;

import android.view.View;

import app.clipboard.db.ClipboardItemSummary;

public final class MenuButtonClickListener implements View.OnClickListener {

    public final ClipboardListAdapter adapter;
    public final ClipboardItemSummary item;

    public MenuButtonClickListener(ClipboardListAdapter adapter, ClipboardItemSummary item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time rather than at bind time.
        ClipboardListAdapter.MenuClickCallback listener = adapter.itemMenuButtonClickListener;
        listener.onMenuButtonClick(item, view);
    }
}
