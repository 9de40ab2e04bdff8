/*
 * Keeps the overlay permission screen's root, its button that opens the settings and its message
 * text. Each is handed in by the constructor and fixed in a final field.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of fragment_check_overlay_granted. */
public final class CheckOverlayGrantedFragmentBinding {
    public final ConstraintLayout root;
    public final Button buttonOpenSettings;
    public final TextView textView;

    public CheckOverlayGrantedFragmentBinding(ConstraintLayout root, Button buttonOpenSettings, TextView textView) {
        this.root = root;
        this.buttonOpenSettings = buttonOpenSettings;
        this.textView = textView;
    }
}
