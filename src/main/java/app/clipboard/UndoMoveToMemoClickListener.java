package app.clipboard;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import android.view.View;

import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Undo of a move to memo: carries the clipboard item, the new memo and the memo that the limit
 * marked removed (-1 for none), all fixed when the listener is created.
 */
public final class UndoMoveToMemoClickListener implements View.OnClickListener {
    public final ClipboardListFragment fragment;
    public final int itemId;
    public final int memoId;
    public final int removedMemoId;

    @Override
    public final void onClick(View view) {
        ClipboardListFragment fragment = this.fragment;
        int itemId = this.itemId;
        int memoId = this.memoId;
        int removedMemoId = this.removedMemoId;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ClipboardListViewModel viewModel = fragment.getClipboardViewModel();
        Objects.requireNonNull(viewModel);
        // The three values go unchanged to UndoInsertMemoCoroutine; no range check happens here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UndoInsertMemoCoroutine(viewModel, itemId, memoId, removedMemoId, null));
    }

    public UndoMoveToMemoClickListener(ClipboardListFragment fragment, int itemId, int memoId, int removedMemoId) {
        this.fragment = fragment;
        this.itemId = itemId;
        this.memoId = memoId;
        this.removedMemoId = removedMemoId;
    }
}
