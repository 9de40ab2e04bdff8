/*
 * On every primary-clip change, reads the current clipboard content through ClipboardUtil and
 * publishes it to the activity view model's clipboardResult LiveData, where its observers pick it
 * up.
 */
package app.backup;

import android.content.ClipboardManager;

import app.clipboard2.ClipboardUtil;
import app.clipboard2.ClipboardViewModel;
import io.github.dorvazo.cliptank.MainActivity;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final MainActivity activity;

    public ClipboardChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPrimaryClipChanged() {
        ClipboardUtil.ResultClipboard clip = ClipboardUtil.Companion.getClipboardContent();
        ClipboardViewModel viewModel = activity.getViewModel();
        // setValue, unlike postValue, has to run on the main thread, or LiveData throws.
        viewModel.clipboardResult.setValue(clip);
    }
}
