/*
 * Forwards a click on a ListPopupMenu row to that menu's itemClickListener, when one is set, then
 * dismisses the popup window.
 */
package app.clipboard;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final ListPopupMenu popupMenu;

    @Override
    public final void onItemClick(AdapterView adapterView, View _view, int position, long id) {
        ListPopupMenu popupMenu = this.popupMenu;
        Intrinsics.checkNotNullParameter(popupMenu, "this$0");
        ListPopupMenu.ItemClickListener itemClickListener = popupMenu.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(adapterView, _view, position, id);
        }
        // Dismissal happens whether or not a listener is set, and after the listener has returned.
        popupMenu.listPopupWindow.dismiss();
    }

    public PopupItemClickListener(ListPopupMenu listPopupMenu) {
        this.popupMenu = listPopupMenu;
    }
}
