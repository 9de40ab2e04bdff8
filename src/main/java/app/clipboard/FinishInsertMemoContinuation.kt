package app.clipboard

// insert 작업의 후속 처리
suspend fun ClipboardListViewModel.finishInsertMemoFromClipboard(id: Int, removedId: Int) {
    // 후속 처리: 삭제 예약됐던 항목의 삭제
    val item = clipboardRepository.getById(id) ?: return
    clipboardRepository.delete(item)

    // -1 means no memo was marked for removal during the insert.
    if (removedId == -1) return
    val removedItem = memoRepository.getById(removedId) ?: return
    memoRepository.delete(removedItem)
}
