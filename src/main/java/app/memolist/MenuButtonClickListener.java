/*
 * Relays a click on a row's menu button to the adapter's MenuButtonClickCallback, passing the memo
 * captured at bind time and the button view that was clicked.
 */
package app.memolist;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.clipboard.db.MemoItemSummary;

public final class MenuButtonClickListener implements View.OnClickListener {
   public final MemoAdapter adapter;
   public final MemoItemSummary item;

   public MenuButtonClickListener(MemoAdapter adapter, MemoItemSummary item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      MemoAdapter adapter = this.adapter;
      MemoItemSummary currentItem = this.item;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      // The callback is looked up when clicked, not when built; a null callback throws an
      // uninitialized-property exception instead of ignoring the click.
      MemoAdapter.MenuButtonClickCallback callback = adapter.itemMenuButtonClickListener;
      if (callback == null) {
         Intrinsics.throwUninitializedPropertyAccessException("itemMenuButtonClickListener");
         throw null;
      }

      Intrinsics.checkNotNullExpressionValue(currentItem, "currentItem");
      Intrinsics.checkNotNullExpressionValue(view, "it");
      callback.onMenuButtonClick(currentItem, view);
   }
}
