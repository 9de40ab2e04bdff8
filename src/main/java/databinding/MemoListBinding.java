/*
 * Keeps the memo list screen's views: its root, the delete-all and sort menu buttons, the extended
 * floating action button, the list and the save count text. The constructor takes them in field
 * order and stores each in a public final field. Its two Button parameters sit side by side, so
 * swapping them still compiles and binds each to the other field.
 */
package databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/** View binding of fragment_list_memo (also read as FragmentMemoListBinding). */
public final class MemoListBinding {
    public final ConstraintLayout root;
    public final Button buttonAllDelete;
    public final Button buttonOpenSortMenu;
    public final ExtendedFloatingActionButton floatingActionButton;
    public final RecyclerView recyclerView;
    public final TextView textViewSaveCount;

    public MemoListBinding(ConstraintLayout root, Button buttonAllDelete, Button buttonOpenSortMenu,
            ExtendedFloatingActionButton floatingActionButton, RecyclerView recyclerView, TextView textViewSaveCount) {
        this.root = root;
        this.buttonAllDelete = buttonAllDelete;
        this.buttonOpenSortMenu = buttonOpenSortMenu;
        this.floatingActionButton = floatingActionButton;
        this.recyclerView = recyclerView;
        this.textViewSaveCount = textViewSaveCount;
    }
}
