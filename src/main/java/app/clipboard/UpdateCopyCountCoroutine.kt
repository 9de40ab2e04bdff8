/*
 * Increments the copy counter of one clipboard item, loaded by id through the view model's
 * repository and written back. If no item matches, nothing changes.
 */
package app.clipboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Сопрограмма для изменения счетчика копирования
 * @param itemId идентификатор элемента буфера обмена
 */
class UpdateCopyCountCoroutine(private val viewModel: ClipboardListViewModel, private val itemId: Int, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A count of 5 becomes 6, while Int.MAX_VALUE or Int.MIN_VALUE resets to 0 instead of
        // overflowing.
        viewModel.clipboardRepository.getById(itemId)?.let { clipItem ->
            clipItem.setCopyCount(
                if (Int.MIN_VALUE < clipItem.getCopyCount() &&
                    clipItem.getCopyCount() < Int.MAX_VALUE
                ) clipItem.getCopyCount() + 1 else 0
            )
            viewModel.clipboardRepository.update(clipItem)
        }
    }
}
