package app.clipboard;

import android.view.View;

import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Undo action for a single clipboard removal.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final ClipboardListFragment fragment;
    public final int itemId;

    @Override
    public final void onClick(View view) {
        ClipboardListFragment fragment = this.fragment;
        int itemId = this.itemId;
        int i = ClipboardListFragment.TAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ClipboardListViewModel viewModel = fragment.getClipboardViewModel();
        Objects.requireNonNull(viewModel);
        // The flag false is the counterpart of the true passed by the remove menu entry for the
        // same itemId.
        e.d_2
                .d(androidx.lifecycle.p0_2.a(viewModel), null, 0, new UpdateRemovePendingCoroutine(viewModel, itemId, false, null), 3, null);
    }

    public ItemActionClickListener(ClipboardListFragment clipboardListFragment, int i) {
        this.fragment = clipboardListFragment;
        this.itemId = i;
    }
}
