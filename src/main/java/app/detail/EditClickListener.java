/*
 * Opens the edit dialog for the item on the detail screen. The current item text, a message chosen
 * by item type, and the save and close labels go into a Bundle handed to the dialog. The dialog is
 * then given the fragment's child fragment manager and the tag "edit".
 */
package app.detail;

import android.os.Bundle;
import android.view.View;

import app.clipboard.db.ClipItem;
import dialog.EditDialogFragment;
import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.detail.DetailFragment;

import io.github.dorvazo.cliptank.common.enums.ItemType;

public final class EditClickListener implements View.OnClickListener {
    public final DetailFragment fragment;

    public EditClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        DetailFragment detailFragment = this.fragment;
        EditDialogFragment editDialogFragment = new EditDialogFragment();
        ClipItem clipItem = detailFragment.getViewModel().detail.getValue();
        // With no item loaded yet, the text is null and EDIT_INPUT_TEXT holds null.
        String content = clipItem == null ? null : clipItem.getText();
        // The dialog message depends on whether a clipboard entry or a memo is edited
        int messageId;
        // Any type other than CLIPBOARD gets the memo message.
        if (detailFragment.getArgs().itemType == ItemType.CLIPBOARD) {
            messageId = R.string.edit_dialog_clipboard;
        } else {
            messageId = R.string.edit_dialog_memo_edit;
        }
        String message = detailFragment.getString(messageId);
        Bundle bundle = new Bundle();
        bundle.putString("MESSAGE", message);
        bundle.putString("POSITIVE_BUTTON", detailFragment.getString(R.string.edit_dialog_save));
        bundle.putString("NEGATIVE_BUTTON", detailFragment.getString(R.string.edit_dialog_close));
        bundle.putString("EDIT_INPUT_TEXT", content);
        editDialogFragment.j0(bundle);
        editDialogFragment.s0(detailFragment.getChildFragmentManager(), "edit");
    }
}
