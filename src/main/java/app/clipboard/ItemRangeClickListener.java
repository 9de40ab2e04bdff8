package app.clipboard;

import android.view.View;

import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Undo action that carries an item id and a start/end pair, all fixed when the listener is
 * created.
 */
public final class ItemRangeClickListener implements View.OnClickListener {
    public final ClipboardListFragment fragment;
    public final int itemId;
    public final int rangeStart;
    public final int rangeEnd;

    @Override
    public final void onClick(View view) {
        ClipboardListFragment fragment = this.fragment;
        int itemId = this.itemId;
        int rangeStart = this.rangeStart;
        int rangeEnd = this.rangeEnd;
        int i = ClipboardListFragment.TAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ClipboardListViewModel viewModel = fragment.getClipboardViewModel();
        Objects.requireNonNull(viewModel);
        // The three values go unchanged to UndoInsertMemoCoroutine; no range check happens here.
        e.d_2.d(androidx.lifecycle.p0_2.a(viewModel), null, 0,
                new UndoInsertMemoCoroutine(viewModel, itemId, rangeStart, rangeEnd, null), 3, null);
    }

    public ItemRangeClickListener(ClipboardListFragment clipboardListFragment, int i, int i2, int i3) {
        this.fragment = clipboardListFragment;
        this.itemId = i;
        this.rangeStart = i2;
        this.rangeEnd = i3;
    }
}
