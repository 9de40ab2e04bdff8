package app.clipboard;

import android.view.View;

import app.clipboard.db.ClipboardItem2;

public final class MenuButtonClickListener implements View.OnClickListener {

    public final ClipboardListAdapter adapter;
    public final ClipboardItem2 item;

    public MenuButtonClickListener(ClipboardListAdapter adapter, ClipboardItem2 item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Read from the adapter at click time; the view passed on is the tapped menu button, not
        // the row.
        ClipboardListAdapter.MenuClickCallback listener = adapter.itemMenuButtonClickListener;
        listener.onMenuButtonClick(item, view);
    }
}
