/*
 * Shows the fragment's sort PopupMenu when its view is clicked.
 */
package app.memolist;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.PopupMenu;

import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

public final class OpenSortMenuListener implements View.OnClickListener {
   public final MemoListFragment fragment;

   public OpenSortMenuListener(MemoListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      MemoListFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      PopupMenu popupMenu = fragment.popupMenu;
      // popupMenu must be created before the first click; if it is still null, the click throws
      // rather than doing nothing.
      Intrinsics.checkNotNull(popupMenu);
      popupMenu.show();
   }
}
