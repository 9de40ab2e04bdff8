package memolist

import app.clipboard.db.MemoItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Inserts a new memo. */
class AddMemoAction(private val viewModel: MemoViewModel, private val item: MemoItem, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.memoDao.insert(item)
    }
}

/** Pins a memo with the given order, or unpins it (order index -1). */
class PinMemoAction(
    private val viewModel: MemoViewModel, private val id: Int, private val pin: Boolean, private val order: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setOrderIndex(id, if (pin) order else -1)
}

/** Removes every unpinned memo. */
class RemoveAllMemosAction(private val viewModel: MemoViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeAllUnpinned()
}

/** Hands the memo to copy on through actionResult. */
class SelectMemoForCopyAction(private val viewModel: MemoViewModel, private val id: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectForCopy(id)
}

/** Counts one more copy of the memo. */
class IncrementMemoCopyCountAction(private val viewModel: MemoViewModel, private val id: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.incrementCopyCount(id)
}
