/*
 * Reacts to window focus changes. Gaining focus enables the fragment's actions and reads the
 * clipboard into the activity view model's clipboardResult; losing focus disables the actions.
 */
package app.clipboard;

import androidx.lifecycle.Observer;

import app.clipboard2.ClipboardUtil;
import app.clipboard2.ClipboardViewModel;
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment;

public final class WindowFocusObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        Boolean hasWindowFocus = (Boolean) obj;
        if (hasWindowFocus) {
            fragment.setActionsEnabled(true);
            // On Android 10 and later, apps can read the clipboard only while they have input
            // focus, and this branch runs only after focus is gained.
            ClipboardUtil.ResultClipboard result = ClipboardUtil.Companion.getClipboardContent();
            ClipboardViewModel activityViewModel = fragment.getActivityViewModel();
            // setValue delivers the result synchronously to that LiveData's observers and must run
            // on the main thread.
            activityViewModel.clipboardResult.setValue(result);
        } else {
            fragment.setActionsEnabled(false);
        }
    }

    public final ClipboardListFragment fragment;

    public WindowFocusObserver(ClipboardListFragment fragment) {
        this.fragment = fragment;
    }
}
