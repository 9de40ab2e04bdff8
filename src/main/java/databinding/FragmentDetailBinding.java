/*
 * Holds the detail screen's views under shorter names than the layout's own. The constructor
 * accepts every view of the layout in a fixed parameter order but keeps only eleven of them, with
 * the root reachable through getRoot() and the rest as public final fields.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_detail (the fields its readers use). */
public final class FragmentDetailBinding {
    /**
     * The root alone is private, so callers go through getRoot().
     */
    private final FrameLayout root;
    public final Button buttonEdit;
    public final ImageView imageViewDetailFromClipboard;
    public final ImageView imageViewTextType;
    public final TextView textViewCaution;
    public final TextView textViewDetailFromClipboard;
    public final TextView textViewTextType;
    public final TextView textViewContent;
    public final TextView textViewCount;
    public final TextView textViewCreatedAt;
    public final TextView textViewUpdatedAt;

    /**
     * The card, scroll view, header texts and the copy count, registered and updated icons are
     * received here but not stored, so no field reaches them.
     */
    public FragmentDetailBinding(FrameLayout root, Button buttonEdit, MaterialCardView detailCardView,
            ImageView imageViewDetailCopyCountIcon, ImageView imageViewDetailFromClipboard,
            ImageView imageViewDetailRegisteredIcon, ImageView imageViewDetailTypeIcon,
            ImageView imageViewDetailUpdatedIcon, ScrollView scrollView, TextView textViewCaution,
            TextView textViewDetailFromClipboard, TextView textViewDetailHeaderCopyCount,
            TextView textViewDetailHeaderRegistered, TextView textViewDetailHeaderUpdated,
            TextView textViewDetailType, TextView textViewDetailValueContent, TextView textViewDetailValueCopyCount,
            TextView textViewDetailValueRegistered, TextView textViewDetailValueUpdated) {
        this.root = root;
        this.buttonEdit = buttonEdit;
        this.imageViewDetailFromClipboard = imageViewDetailFromClipboard;
        // The type icon and type label become imageViewTextType and textViewTextType. The content,
        // copy count, registered and updated value texts become textViewContent, textViewCount,
        // textViewCreatedAt and textViewUpdatedAt.
        this.imageViewTextType = imageViewDetailTypeIcon;
        this.textViewCaution = textViewCaution;
        this.textViewDetailFromClipboard = textViewDetailFromClipboard;
        this.textViewTextType = textViewDetailType;
        this.textViewContent = textViewDetailValueContent;
        this.textViewCount = textViewDetailValueCopyCount;
        this.textViewCreatedAt = textViewDetailValueRegistered;
        this.textViewUpdatedAt = textViewDetailValueUpdated;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
