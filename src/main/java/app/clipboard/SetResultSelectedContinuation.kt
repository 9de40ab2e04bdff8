package app.clipboard

import app.clipboard2.Event

suspend fun ClipboardListViewModel.setResultSelectedClipboardItem(id: Int) {
    val item = clipboardRepository.getById(id)
    // No share event fires if the id no longer exists.
    if (item != null) {
        shareEvent.value = Event(item)
    }
}
