package app.clipboard

import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment
import kotlinx.coroutines.launch

/** Enables the action button again; when the "removed" snackbar closes without undo, deletes the clipboard item for good. */
class RemoveSnackbarCallback(private val fragment: ClipboardListFragment, private val id: Int) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        fragment.binding?.buttonSaveClipboard?.isEnabled = true
        if (event == DISMISS_EVENT_ACTION) return
        val viewModel = fragment.getClipboardViewModel()
        viewModel.viewModelScope.launch { viewModel.removeClipboard(id) }
    }
}

/** Enables the action button again; when the "moved to memo" snackbar closes without undo, finishes the move. */
class MoveToMemoDismissCallback(private val fragment: ClipboardListFragment, private val id: Int, private val removedId: Int) :
    Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        fragment.binding?.buttonSaveClipboard?.isEnabled = true
        if (event == DISMISS_EVENT_ACTION) return
        val viewModel = fragment.getClipboardViewModel()
        viewModel.viewModelScope.launch { viewModel.finishInsertMemoFromClipboard(id, removedId) }
    }
}
