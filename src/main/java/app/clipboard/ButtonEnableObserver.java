/*
 * Re-enables the clipboard list's save button each time an observed LiveData emits, reaching the
 * button through the fragment's current binding.
 */
package app.clipboard;

import androidx.lifecycle.Observer;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;
import databinding.ClipboardListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonEnableObserver implements Observer<Object> {
    public final ClipboardListFragment fragment;

    @Override
    public final void onChanged(Object count) {
        ClipboardListFragment fragment = this.fragment;
        // The emitted value is cast to Integer, so a value of another type throws
        // ClassCastException. The count is never read, so any emission, null included, enables the
        // button.
        Integer count_ = (Integer) count;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ClipboardListBinding clipboardListBinding = fragment.binding;
        // The binding must still be set when this fires; if it is null, checkNotNull throws.
        Intrinsics.checkNotNull(clipboardListBinding);
        clipboardListBinding.buttonSaveClipboard.setEnabled(true);
    }

    public ButtonEnableObserver(ClipboardListFragment fragment) {
        this.fragment = fragment;
    }
}
