/*
 * Opens the add-memo dialog on click: it builds an EditDialogFragment and fills a Bundle with a
 * message, two button labels and an empty input text. It passes that Bundle to the dialog's j0,
 * then calls s0 with the tag "add".
 */
package app.memolist;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import dialog.EditDialogFragment;

import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.memo_list.MemoListFragment;

public final class AddMemoClickListener implements View.OnClickListener {
   public final MemoListFragment fragment;

   public AddMemoClickListener(MemoListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      androidx.fragment.app.o_2 fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      EditDialogFragment dialog = new EditDialogFragment();
      Bundle args = new Bundle();
      // Each label is resolved to a String through the fragment before it goes into the Bundle, so
      // the dialog receives text rather than resource ids.
      args.putString("MESSAGE", fragment.x(R.string.edit_dialog_memo_add));
      args.putString("POSITIVE_BUTTON", fragment.x(R.string.edit_dialog_save));
      args.putString("NEGATIVE_BUTTON", fragment.x(R.string.edit_dialog_close));
      args.putString("EDIT_INPUT_TEXT", "");
      dialog.j0(args);
      dialog.s0(fragment.n(), "add");
   }
}
