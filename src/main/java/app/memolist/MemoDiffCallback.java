package app.memolist;

import kotlin.jvm.internal.Intrinsics;
import app.clipboard.db.MemoItemSummary;

/**
 * Items must be MemoItemSummary; any other type throws in the casts.
 */
public final class MemoDiffCallback extends androidx.recyclerview.widget.r_2.e_2 {
   public static final MemoDiffCallback INSTANCE = new MemoDiffCallback();

   // Same contents: both items are equal.
   @Override
   public boolean a(Object oldItem, Object newItem) {
      return Intrinsics.areEqual((MemoItemSummary) oldItem, (MemoItemSummary) newItem);
   }

   // Same item: both ids match.
   @Override
   public boolean b(Object oldItem, Object newItem) {
      MemoItemSummary oldMemo = (MemoItemSummary) oldItem;
      MemoItemSummary newMemo = (MemoItemSummary) newItem;
      return oldMemo.id == newMemo.id;
   }
}
