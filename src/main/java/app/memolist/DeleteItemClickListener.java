package app.memolist;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.p0_2;

import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

import memolist.MemoViewModel;

public final class DeleteItemClickListener implements View.OnClickListener {
   public final MemoListFragment fragment;
   public final int position;

   public DeleteItemClickListener(MemoListFragment fragment, int position) {
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      MemoListFragment fragment = this.fragment;
      // The position is fixed when the listener is created. PinMemoBlock runs for that index with
      // false.
      int position = this.position;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      MemoViewModel viewModel = fragment.getMemoViewModel();
      // Runs the update in the view model's coroutine scope.
      e.d_2.d(p0_2.a(viewModel), null, 0, new PinMemoBlock(viewModel, position, false, null), 3, null);
   }
}
