/*
 * Calls the repository's removeAll with -1 and wraps that call as a suspend block taking a
 * coroutine scope.
 */
package app.clipboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ClipboardListViewModel.removeAllClipboard() {
    clipboardRepository.removeAll(-1)
}

class RemoveAllClipboardContinuation(private val viewModel: ClipboardListViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeAllClipboard()
}
