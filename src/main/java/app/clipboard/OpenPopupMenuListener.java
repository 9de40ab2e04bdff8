/*
 * Shows the fragment's popup menu when clicked; fragment.popupMenu must already exist by the first
 * click, because it is shown without a null check.
 */
package app.clipboard;

import android.view.View;
import android.widget.PopupMenu;

import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

public final class OpenPopupMenuListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        PopupMenu popupMenu = fragment.popupMenu;
        popupMenu.show();
    }

    public final ClipboardListFragment fragment;

    public OpenPopupMenuListener(ClipboardListFragment fragment) {
        this.fragment = fragment;
    }
}
