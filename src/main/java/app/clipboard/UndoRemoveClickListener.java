/*
 * Handles the Undo tap for one clipboard item by launching UpdateRemovePendingCoroutine in the
 * list ViewModel's scope with false for the id captured at construction.
 */
package app.clipboard;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import android.view.View;

import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UndoRemoveClickListener implements View.OnClickListener {
    public final ClipboardListFragment fragment;
    /**
     * The id is fixed when the listener is built, so Undo acts on the item its snackbar was
     * created for.
     */
    public final int itemId;

    @Override
    public final void onClick(View view) {
        ClipboardListFragment fragment = this.fragment;
        int itemId = this.itemId;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ClipboardListViewModel viewModel = fragment.getClipboardViewModel();
        // requireNonNull throws NullPointerException if the fragment returns no ViewModel.
        Objects.requireNonNull(viewModel);
        // The coroutine runs in viewModelScope, so it outlives the click and the view but is
        // cancelled if the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateRemovePendingCoroutine(viewModel, itemId, false, null));
    }

    public UndoRemoveClickListener(ClipboardListFragment fragment, int itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }
}
