/*
 * Holds the overlay button's views: the root frame, the card, the image button and a circular
 * progress indicator. Each is fixed by the constructor in a public final field.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of overlay_root_view. */
public final class OverlayBinding {
    public final FrameLayout root;
    public final MaterialCardView cardView;
    public final ImageButton imageButton;
    public final CircularProgressIndicator progress;

    public OverlayBinding(FrameLayout root, MaterialCardView cardView, ImageButton imageButton,
            CircularProgressIndicator progress) {
        this.root = root;
        this.cardView = cardView;
        this.imageButton = imageButton;
        this.progress = progress;
    }
}
