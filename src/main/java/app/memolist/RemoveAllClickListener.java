/*
 * Asks for confirmation before removing all memos: a click builds a ConfirmDialogFragment whose
 * Bundle carries the confirm message and the yes/no labels, then calls s0 with the tag
 * "removeAllConfirm".
 */
package app.memolist;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import dialog.ConfirmDialogFragment;

import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

public final class RemoveAllClickListener implements View.OnClickListener {
   public final MemoListFragment fragment;

   public RemoveAllClickListener(MemoListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      androidx.fragment.app.o_2 fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      ConfirmDialogFragment dialog = new ConfirmDialogFragment();
      Bundle args = new Bundle();
      args.putString("MESSAGE", fragment.x(R.string.msg_memo_remove_all_confirm));
      args.putString("POSITIVE_BUTTON", fragment.x(R.string.dialog_yes));
      args.putString("NEGATIVE_BUTTON", fragment.x(R.string.dialog_no));
      dialog.j0(args);
      // The tag differs from the add dialog's "add", so the two dialogs built the same way carry
      // distinct tags.
      dialog.s0(fragment.n(), "removeAllConfirm");
   }
}
