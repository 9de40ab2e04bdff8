package app.clipboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Функция для отмены вставки заметки из буфера обмена.
 * Если элемент буфера обмена или заметка не найдены, дальнейшие шаги не выполняются.
 * @param itemId идентификатор элемента буфера обмена
 * @param memoId идентификатор заметки/фразы в таблице {memos}
 * @param removedMemoId идентификатор заметки, у которой снимается признак удаления.
 *        Если removedMemoId равен -1 или запись с removedMemoId не существует, то ничего не делаем
 */
class UndoInsertMemoCoroutine(private val viewModel: ClipboardListViewModel, private val itemId: Int, private val memoId: Int, private val removedMemoId: Int, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // A missing clipboard item stops the undo before anything is written.
        val clipItem = viewModel.clipboardRepository.getById(itemId) ?: return
        clipItem.setRemovePending(false)
        viewModel.clipboardRepository.update(clipItem)
        // The clipboard item is already restored here, so a missing memo skips only the memo
        // delete and the pinned-memo restore.
        val memo = viewModel.memoRepository.getById(memoId) ?: return
        viewModel.memoRepository.delete(memo)
        // -1 means there is no pinned memo to restore.
        if (removedMemoId != -1) viewModel.memoRepository.getById(removedMemoId)?.let { 
            it.setRemovePending(false)
            viewModel.memoRepository.update(it)
        }
    }
}
