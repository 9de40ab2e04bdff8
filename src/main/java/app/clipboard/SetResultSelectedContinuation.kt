/*
 * Looks up a clipboard item by id and, if found, posts it wrapped in an Event to shareEvent;
 * missing ids post nothing. The class wraps this as a suspend block.
 */
package app.clipboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.clipboard2.Event

suspend fun ClipboardListViewModel.setResultSelectedClipboardItem(id: Int) {
    val item = clipboardRepository.getById(id)
    if (item != null) {
        shareEvent.value = Event(item)
    }
}

class SetResultSelectedContinuation(private val viewModel: ClipboardListViewModel, private val id: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setResultSelectedClipboardItem(id)
}
