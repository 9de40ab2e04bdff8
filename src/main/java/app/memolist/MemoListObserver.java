package app.memolist;

import androidx.lifecycle.g0_2;

import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

public final class MemoListObserver implements g0_2 {
   public final MemoListFragment fragment;

   public MemoListObserver(MemoListFragment fragment) {
      this.fragment = fragment;
   }

   // Reloads the memos whenever the observed list changes.
   @Override
   public final void a(Object value) {
      MemoListFragment fragment = this.fragment;
      j6.k_2.e(fragment, "this$0");
      // The observed value itself is ignored; only the fact that it changed matters.
      fragment.getMemoViewModel().reload();
   }
}
