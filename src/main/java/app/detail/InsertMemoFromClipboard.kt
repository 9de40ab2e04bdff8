package app.detail

import app.clipboard.db.MemoItem
import app.clipboard2.AppSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block DetailFragment launches: runs [insertMemoFromClipboard]. */
class InsertMemoFromClipboard(
    private val vm: DetailViewModel,
    private val itemId: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = insertMemoFromClipboard(vm, itemId)
}

internal suspend fun insertMemoFromClipboard(vm: DetailViewModel, itemId: Int) {
    // delete the oldest memo when the limit is reached
    val limit = AppSettings.getMaxItemCount()
    // A count at or above the limit deletes the oldest memo.
    if (limit <= vm.memoRepository.getCount()) {
        // With no oldest memo, nothing is inserted.
        val oldestMemo = vm.memoRepository.getOldest() ?: return
        vm.memoRepository.delete(oldestMemo)
    }

    val clipItem = vm.itemRepository.getById(itemId) ?: return
    val memoItem = MemoItem.from(clipItem)
    vm.memoRepository.insert(memoItem)

    vm.itemRepository.delete(clipItem) // delete an item from copy list
}
