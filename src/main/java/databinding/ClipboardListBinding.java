package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of fragment_list_clipboard. Some callers read the same views under other names:
 * rootView = root, textViewItemCount = textViewSaveCount, snackbarAnchor and fab = cardViewCpOperation,
 * buttonCopy and actionButton = buttonSaveClipboard, buttonPinAll = buttonAllDelete,
 * textViewContent = textViewCurrentClipboardItem.
 */
public final class ClipboardListBinding {
    public final ConstraintLayout root;
    public final Button buttonAllDelete;
    public final Button buttonOpenClipboardMenu;
    public final Button buttonOpenSortMenu;
    public final Button buttonSaveClipboard;
    public final MaterialCardView cardViewCpOperation;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageViewTypeIcon;
    public final RecyclerView recyclerView;
    public final TextView textViewCurrentClipboardItem;
    public final TextView textViewCurrentClipboardTitle;
    public final TextView textViewSaveCount;

    public final ConstraintLayout rootView;
    public final TextView textViewItemCount;
    public final MaterialCardView snackbarAnchor;
    public final Button buttonCopy;
    public final Button actionButton;
    public final Button buttonPinAll;
    public final TextView textViewContent;
    public final MaterialCardView fab;

    public ClipboardListBinding(ConstraintLayout root, Button buttonAllDelete, Button buttonOpenClipboardMenu,
            Button buttonOpenSortMenu, Button buttonSaveClipboard, MaterialCardView cardViewCpOperation,
            ConstraintLayout constraintLayout, ImageView imageViewTypeIcon, RecyclerView recyclerView,
            TextView textViewCurrentClipboardItem, TextView textViewCurrentClipboardTitle, TextView textViewSaveCount) {
        this.root = this.rootView = root;
        this.buttonAllDelete = this.buttonPinAll = buttonAllDelete;
        this.buttonOpenClipboardMenu = buttonOpenClipboardMenu;
        this.buttonOpenSortMenu = buttonOpenSortMenu;
        this.buttonSaveClipboard = this.buttonCopy = this.actionButton = buttonSaveClipboard;
        this.cardViewCpOperation = this.snackbarAnchor = this.fab = cardViewCpOperation;
        this.constraintLayout = constraintLayout;
        this.imageViewTypeIcon = imageViewTypeIcon;
        this.recyclerView = recyclerView;
        this.textViewCurrentClipboardItem = this.textViewContent = textViewCurrentClipboardItem;
        this.textViewCurrentClipboardTitle = textViewCurrentClipboardTitle;
        this.textViewSaveCount = this.textViewItemCount = textViewSaveCount;
    }
}
