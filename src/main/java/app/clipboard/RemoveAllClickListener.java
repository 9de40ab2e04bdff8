/*
 * Asks for confirmation before removing every clipboard item. It builds a ConfirmDialogFragment
 * whose message and button labels go into the arguments Bundle under the keys MESSAGE,
 * POSITIVE_BUTTON and NEGATIVE_BUTTON. The dialog is then shown under the tag removeAllConfirm.
 */
package app.clipboard;

import android.os.Bundle;
import android.view.View;

import dialog.ConfirmDialogFragment;
import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAllClickListener implements View.OnClickListener {
    public final ClipboardListFragment fragment;

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.o_2 fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ConfirmDialogFragment dialogFragment = new ConfirmDialogFragment();
        // The three keys must match the ones ConfirmDialogFragment reads from its arguments.
        Bundle args = new Bundle();
        args.putString("MESSAGE", fragment.x(R.string.msg_clipboard_remove_all_confirm));
        args.putString("POSITIVE_BUTTON", fragment.x(R.string.dialog_yes));
        args.putString("NEGATIVE_BUTTON", fragment.x(R.string.dialog_no));
        dialogFragment.j0(args);
        // A fresh dialog is created on every click, and each one is shown with the same tag.
        dialogFragment.s0(fragment.n(), "removeAllConfirm");
    }

    public RemoveAllClickListener(ClipboardListFragment clipboardListFragment) {
        this.fragment = clipboardListFragment;
    }
}
