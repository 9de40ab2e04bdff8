/*
 * Deletes the clipboard item with this id, ignoring ids not found.
 */
package app.clipboard

suspend fun ClipboardListViewModel.removeClipboard(id: Int) {
    val item = clipboardRepository.getById(id)
    if (item != null)
        clipboardRepository.delete(item)
}
