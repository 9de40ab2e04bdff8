/*
 * Turns an Event holding a MemoItem into a share action. The memo text goes into an ACTION_SEND
 * text/plain Intent, which is wrapped in a system chooser and handed to the fragment's o0.
 */
package app.memolist;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.clipboard2.Event;

import app.clipboard.db.MemoItem;

import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

public final class ShareMemoObserver implements Observer<Object> {
   public final MemoListFragment fragment;

   public ShareMemoObserver(MemoListFragment fragment) {
      this.fragment = fragment;
   }

   // Opens the share chooser for a memo that has not been shared yet.
   @Override
   public final void onChanged(Object value) {
      androidx.fragment.app.o_2 fragment = this.fragment;
      Event event = (Event) value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Only a non-null result leads to a share; the cast assumes the event wraps a MemoItem.
      MemoItem memo = (MemoItem) event.getContentIfNotHandled();
      if (memo != null) {
         Intent intent = new Intent();
         intent.setAction(Intent.ACTION_SEND);
         intent.putExtra(Intent.EXTRA_TEXT, memo.getText());
         intent.setType("text/plain");
         // A null chooser title leaves the title to the system.
         fragment.o0(Intent.createChooser(intent, null));
      }

   }
}
