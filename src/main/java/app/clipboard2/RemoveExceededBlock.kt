/*
 * Trims the clipboard and memo tables separately against the same keepCount. For each table it
 * passes the excess (totalCount - keepCount) and -1 to getItems and deletes whatever that returns.
 * For example, with 120 rows and keepCount 100, it calls getItems(20, -1).
 */
package app.clipboard2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes clipboard and memo items over the limit.
 */
class RemoveExceededBlock(
    private val viewModel: ClipboardViewModel,
    private val keepCount: Int,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; this overload only forwards to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // clipboard items
        var totalCount = viewModel.clipboardDao.getCount()
        // When the count is at or below keepCount, nothing is fetched or deleted.
        if (keepCount < totalCount) {
            val removeItems =
                viewModel.clipboardDao.getItems(totalCount - keepCount, -1)
            viewModel.clipboardDao.deleteItems(removeItems)
        }

        // memo items
        totalCount = viewModel.memoDao.getCount()
        if (keepCount >= totalCount) return
        val test = viewModel.memoDao.getItems(totalCount - keepCount, -1)
        viewModel.memoDao.deleteItems(test)
    }
}
