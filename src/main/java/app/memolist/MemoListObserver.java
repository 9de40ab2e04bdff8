/*
 * Whenever the observed LiveData emits, it asks the fragment's memo view model to reload; the
 * emitted value itself is ignored.
 */
package app.memolist;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

public final class MemoListObserver implements Observer<Object> {
   public final MemoListFragment fragment;

   public MemoListObserver(MemoListFragment fragment) {
      this.fragment = fragment;
   }

   // Reloads the memos whenever the observed list changes.
   @Override
   public final void onChanged(Object value) {
      MemoListFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.getMemoViewModel().reload();
   }
}
