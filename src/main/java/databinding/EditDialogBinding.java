/*
 * Holds the edit dialog's root layout and its text field, both fixed at construction in public
 * final fields.
 */
package databinding;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of edit_dialog. */
public final class EditDialogBinding {
    public final ConstraintLayout root;
    public final EditText editText;

    public EditDialogBinding(ConstraintLayout root, EditText editText) {
        this.root = root;
        this.editText = editText;
    }
}
