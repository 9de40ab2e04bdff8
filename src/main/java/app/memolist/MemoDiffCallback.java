/*
 * Tells ListAdapter how to compare memo summaries: rows are matched by id, and a matched row is
 * rebound only when full equality fails.
 */
package app.memolist;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import app.clipboard.db.MemoItemSummary;

public final class MemoDiffCallback extends DiffUtil.ItemCallback<Object> {
   public static final MemoDiffCallback INSTANCE = new MemoDiffCallback();

   // Same contents: both items are equal.
   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual((MemoItemSummary) oldItem, (MemoItemSummary) newItem);
   }

   // Same item: both ids match.
   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      MemoItemSummary oldMemo = (MemoItemSummary) oldItem;
      MemoItemSummary newMemo = (MemoItemSummary) newItem;
      // Ids are compared with ==, so same-id items count as the same row even if their text
      // changed; areContentsTheSame then decides whether that row is redrawn.
      return oldMemo.id == newMemo.id;
   }
}
