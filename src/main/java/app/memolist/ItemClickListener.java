/*
 * Relays a tap on a whole memo row to the adapter's ItemClickCallback, passing the memo that was
 * bound to that row when this listener was created.
 */
package app.memolist;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.clipboard.db.MemoItemSummary;

public final class ItemClickListener implements View.OnClickListener {
   public final MemoAdapter adapter;
   public final MemoItemSummary item;

   public ItemClickListener(MemoAdapter adapter, MemoItemSummary item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      MemoAdapter adapter = this.adapter;
      MemoItemSummary currentItem = this.item;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      // The callback is fetched at click time, so whatever the adapter holds then is what runs; a
      // null callback throws an uninitialized-property exception instead of ignoring the click.
      MemoAdapter.ItemClickCallback callback = adapter.itemClickListener;
      if (callback == null) {
         Intrinsics.throwUninitializedPropertyAccessException("itemClickListener");
         throw null;
      }

      Intrinsics.checkNotNullExpressionValue(currentItem, "currentItem");
      callback.onItemClick(currentItem);
   }
}
