package app.clipboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Сопрограмма для закрепления (или отмены закрепления) элемента буфера обмена
 * @param itemId идентификатор элемента буфера обмена
 * @param pinned признак закрепления
 * @param pinnedOrder новый номер закрепленного; при снятии закрепления записывается -1
 */
class UpdatePinFlagCoroutine(private val viewModel: ClipboardListViewModel, private val itemId: Int, private val pinned: Boolean, private val pinnedOrder: Int, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // When pinned is false, pinnedOrder is ignored and -1 is stored. A missing item leaves
        // nothing changed.
        viewModel.clipboardRepository.getById(itemId)?.let { clipItem ->
            clipItem.setOrderIndex(if (!pinned) -1 else pinnedOrder)
            viewModel.clipboardRepository.update(clipItem)
        }
    }
}
