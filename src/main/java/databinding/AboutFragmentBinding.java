/*
 * Holds the about screen's views. The constructor receives views already found and stores each
 * unchanged in a public final field, so the set is fixed once built and readers use the fields
 * directly.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of fragment_about. */
public final class AboutFragmentBinding {
    public final ConstraintLayout root;
    public final Button buttonPrivacy;
    public final ImageView imageViewAppIcon;
    public final TextView textViewAppTitle;
    public final TextView textViewAppVersion;

    public AboutFragmentBinding(ConstraintLayout root, Button buttonPrivacy, ImageView imageViewAppIcon,
            TextView textViewAppTitle, TextView textViewAppVersion) {
        this.root = root;
        this.buttonPrivacy = buttonPrivacy;
        this.imageViewAppIcon = imageViewAppIcon;
        this.textViewAppTitle = textViewAppTitle;
        this.textViewAppVersion = textViewAppVersion;
    }
}
