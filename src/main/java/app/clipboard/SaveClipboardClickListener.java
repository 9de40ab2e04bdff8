/*
 * Saves the clipboard content last captured in the activity ViewModel's clipboardResult into the
 * clipboard list, then reports the outcome as a message. The save button is disabled first. On a
 * successful read, the raw item is inserted by InsertClipboardContinuation in the list ViewModel's
 * scope and the fragment's savePending is set.
 */
package app.clipboard;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import android.view.View;

import app.clipboard2.ClipboardUtil;
import io.github.dorvazo.cliptank.R;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;
import databinding.ClipboardListBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SaveClipboardClickListener implements View.OnClickListener {
    public final ClipboardListFragment fragment;

    @Override
    public final void onClick(View view) {
        ClipboardListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ClipboardListBinding clipboardListBinding = fragment.binding;
        Intrinsics.checkNotNull(clipboardListBinding);
        // The button is disabled before the result is checked. If clipboardResult holds null, the
        // method returns with the button still disabled and no message shown.
        clipboardListBinding.buttonSaveClipboard.setEnabled(false);
        ClipboardUtil.ResultClipboard resultClipboardRawItem = fragment.getActivityViewModel().clipboardResult.getValue();
        if (resultClipboardRawItem != null) {
            // The message starts as get_failed. Code 1 with a non-null item becomes save_success,
            // and code 2 becomes unsupported. Code 1 with a null item, or any other code such as 0
            // or 3, keeps get_failed.
            int messageRes = R.string.msg_clipboard_get_failed;
            if (resultClipboardRawItem.code == 1 && resultClipboardRawItem.item != null) {
                ClipboardListViewModel viewModel = fragment.getClipboardViewModel();
                ClipboardUtil.ClipboardItem clipboardRawItem = resultClipboardRawItem.item;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(clipboardRawItem, "clipboardRawItem");
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertClipboardContinuation(viewModel, clipboardRawItem, null));
                // savePending is set right after launching, before the insert coroutine has
                // finished.
                fragment.savePending = true;
                messageRes = R.string.msg_clipboard_save_success;
            } else if (resultClipboardRawItem.code == 2) {
                messageRes = R.string.msg_clipboard_unsupported;
            }
            String string = fragment.x(messageRes);
            Intrinsics.checkNotNullExpressionValue(string, "if (resultClipboardRawIt…failed)\n                }");
            fragment.showMessage(string, true);
        }
    }

    public SaveClipboardClickListener(ClipboardListFragment clipboardListFragment) {
        this.fragment = clipboardListFragment;
    }
}
