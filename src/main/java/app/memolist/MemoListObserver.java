package app.memolist;

import kotlin.jvm.internal.Intrinsics;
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
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The observed value itself is ignored; only the fact that it changed matters.
      fragment.getMemoViewModel().reload();
   }
}
