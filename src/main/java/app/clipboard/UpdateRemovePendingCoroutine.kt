package app.clipboard

/**
 * Сопрограмма для установки признака удаления record
 * @param itemId идентификатор элемента буфера обмена
 * @param removePending новое значение признака удаления
 */
class UpdateRemovePendingCoroutine(private val viewModel: ClipboardListViewModel, private val itemId: Int, private val removePending: Boolean) {
    suspend operator fun invoke() {
        // A missing item is skipped. Otherwise only the remove-pending flag changes before the
        // update.
        viewModel.clipboardRepository.getById(itemId)?.let { clipItem ->
            clipItem.setRemovePending(removePending)
            viewModel.clipboardRepository.update(clipItem)
        }
    }
}
