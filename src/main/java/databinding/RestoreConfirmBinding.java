/*
 * Holds the restore dialog's root layout and its one text view, both set once by the constructor.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of restore_confirm_dialog. */
public final class RestoreConfirmBinding {
    public final ConstraintLayout root;
    public final TextView textView;

    public RestoreConfirmBinding(ConstraintLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
