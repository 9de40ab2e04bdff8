package app.clipboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Сопрограмма для установки признака удаления record
 * @param itemId идентификатор элемента буфера обмена
 * @param removePending новое значение признака удаления
 */
class UpdateRemovePendingCoroutine(private val viewModel: ClipboardListViewModel, private val itemId: Int, private val removePending: Boolean, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A missing item is skipped. Otherwise only the remove-pending flag changes before the
        // update.
        viewModel.clipboardRepository.getById(itemId)?.let { clipItem ->
            clipItem.setRemovePending(removePending)
            viewModel.clipboardRepository.update(clipItem)
        }
    }
}
