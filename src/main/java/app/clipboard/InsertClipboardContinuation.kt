package app.clipboard

import app.clipboard2.ClipboardUtil

suspend fun ClipboardListViewModel.insertClipboard(item: ClipboardUtil.ClipboardItem) {
    val resultCode = ClipboardUtil.insertToDao(item)
    // The result code is published as an Int for liveData observers.
    liveData.value = resultCode.toInt()
}
