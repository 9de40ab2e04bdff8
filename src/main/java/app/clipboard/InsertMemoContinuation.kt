package app.clipboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.clipboard.db.MemoItem
import app.clipboard2.AppSettings
import app.clipboard2.Event

suspend fun ClipboardListViewModel.insertMemoFromClipboard(id: Int) {
    var removedId = -1
    // At or over the keep limit, the first removable memo is only marked pending; its id is passed
    // on for later deletion.
    if (AppSettings.getMaxItemCount() <= memoRepository.getCount()) {
        val item = memoRepository.getOldest() ?: return
        item.removePending = true
        memoRepository.update(item)
        removedId = item.id
    }
    val item = clipboardRepository.getById(id) ?: return
    val memoItem = MemoItem.fromClipboard(item)
    val newId = memoRepository.insert(memoItem)

    // 후속 처리: 클립보드 항목 삭제 예약
    val item2 = clipboardRepository.getById(id) ?: return
    item2.removePending = true
    clipboardRepository.update(item2)

    snackbarEvent.value = Event(Pair(newId.toInt(), removedId))
}

class InsertMemoContinuation(private val viewModel: ClipboardListViewModel, private val id: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.insertMemoFromClipboard(id)
}
