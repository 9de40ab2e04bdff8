package app.memolist;

import android.view.View;

import app.clipboard.db.MemoItemSummary;

public final class PinButtonClickListener implements View.OnClickListener {
   public final MemoAdapter adapter;
   public final MemoItemSummary item;

   public PinButtonClickListener(MemoAdapter adapter, MemoItemSummary item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      MemoAdapter adapter = this.adapter;
      MemoItemSummary currentItem = this.item;
      j6.k_2.e(adapter, "this$0");
      // The callback is read when clicked and must still be set. The clicked button is passed on
      // with the item.
      MemoAdapter.PinButtonClickCallback callback = adapter.itemPinButtonClickListener;
      if (callback == null) {
         j6.k_2.m("itemPinButtonClickListener");
         throw null;
      }

      j6.k_2.d(currentItem, "currentItem");
      j6.k_2.d(view, "it");
      callback.onPinButtonClick(currentItem, view);
   }
}
