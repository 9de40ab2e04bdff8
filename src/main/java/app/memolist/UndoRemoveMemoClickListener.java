package app.memolist;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

import memolist.MemoViewModel;

public final class UndoRemoveMemoClickListener implements View.OnClickListener {
   public final MemoListFragment fragment;
   public final int memoId;

   public UndoRemoveMemoClickListener(MemoListFragment fragment, int memoId) {
      this.fragment = fragment;
      this.memoId = memoId;
   }

   @Override
   public final void onClick(View view) {
      MemoListFragment fragment = this.fragment;
      // The memo id is fixed when the listener is created. RemoveMemoContinuation runs for it with
      // false.
      int memoId = this.memoId;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      MemoViewModel viewModel = fragment.getMemoViewModel();
      // Runs the update in the view model's coroutine scope.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveMemoContinuation(viewModel, memoId, false, null));
   }
}
