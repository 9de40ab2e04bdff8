/*
 * Inserts a clipboard item and posts the numeric result code to the view model's live data; the
 * class wraps this as a suspend block over a coroutine scope.
 */
package app.clipboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.clipboard2.ClipboardUtil

suspend fun ClipboardListViewModel.insertClipboard(item: ClipboardUtil.ClipboardItem) {
    val resultCode = ClipboardUtil.insertToDao(item)
    liveData.value = resultCode.toInt()
}

class InsertClipboardContinuation(private val viewModel: ClipboardListViewModel, private val item: ClipboardUtil.ClipboardItem, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.insertClipboard(item)
}
