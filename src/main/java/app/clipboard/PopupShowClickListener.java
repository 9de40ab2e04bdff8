/*
 * Shows the clipboard list fragment's ListPopupMenu when its view is clicked, first setting the
 * window width from the menu's contentWidth.
 */
package app.clipboard;

import android.view.View;

import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PopupShowClickListener implements View.OnClickListener {
    public final ClipboardListFragment fragment;

    @Override
    public final void onClick(View view) {
        ClipboardListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ListPopupMenu listPopupMenu = fragment.clipboardMenu;
        // The fragment must have created clipboardMenu before this click arrives, or checkNotNull
        // throws.
        Intrinsics.checkNotNull(listPopupMenu);
        // This replaces the widest-row width the ListPopupMenu constructor set with contentWidth.
        listPopupMenu.listPopupWindow.setWidth(listPopupMenu.contentWidth);
        listPopupMenu.listPopupWindow.show();
    }

    public PopupShowClickListener(ClipboardListFragment clipboardListFragment) {
        this.fragment = clipboardListFragment;
    }
}
