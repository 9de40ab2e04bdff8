/*
 * Gives the clipboard list screen typed access to its views: the root, five buttons, a card, an
 * inner layout, a type icon, the list and three text views. Each is stored unchanged by the
 * constructor in a public final field.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** View binding of fragment_list_clipboard. */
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

    /**
     * Parameters follow the field order, root first. Several share the Button or TextView type, so
     * callers passing them positionally must keep that order, because a swapped pair still
     * compiles and binds the wrong view.
     */
    public ClipboardListBinding(ConstraintLayout root, Button buttonAllDelete, Button buttonOpenClipboardMenu,
            Button buttonOpenSortMenu, Button buttonSaveClipboard, MaterialCardView cardViewCpOperation,
            ConstraintLayout constraintLayout, ImageView imageViewTypeIcon, RecyclerView recyclerView,
            TextView textViewCurrentClipboardItem, TextView textViewCurrentClipboardTitle, TextView textViewSaveCount) {
        this.root = root;
        this.buttonAllDelete = buttonAllDelete;
        this.buttonOpenClipboardMenu = buttonOpenClipboardMenu;
        this.buttonOpenSortMenu = buttonOpenSortMenu;
        this.buttonSaveClipboard = buttonSaveClipboard;
        this.cardViewCpOperation = cardViewCpOperation;
        this.constraintLayout = constraintLayout;
        this.imageViewTypeIcon = imageViewTypeIcon;
        this.recyclerView = recyclerView;
        this.textViewCurrentClipboardItem = textViewCurrentClipboardItem;
        this.textViewCurrentClipboardTitle = textViewCurrentClipboardTitle;
        this.textViewSaveCount = textViewSaveCount;
    }
}
