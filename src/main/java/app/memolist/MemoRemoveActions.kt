package app.memolist

import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import io.github.dorvazo.cliptank.memo_list.MemoListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import memolist.MemoViewModel

/** Marks a memo as removed (hidden until the snackbar closes) or brings it back. */
class RemoveMemoContinuation(
    private val viewModel: MemoViewModel, private val id: Int, private val removePending: Boolean,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setRemovePending(id, removePending)
}

/** Hands the memo to share on through shareEvents. */
class ShareMemoContinuation(private val viewModel: MemoViewModel, private val id: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectForShare(id)
}

/**
 * When the "removed" snackbar closes, the add button the removal disabled comes back; without undo,
 * the memo is deleted for good.
 */
class RemoveMemoSnackbarCallback(private val fragment: MemoListFragment, private val id: Int) : Snackbar.Callback() {
    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        fragment.binding?.floatingActionButton?.isEnabled = true
        if (event == DISMISS_EVENT_ACTION) return
        val viewModel = fragment.getMemoViewModel()
        viewModel.viewModelScope.launch { viewModel.remove(id) }
    }
}
