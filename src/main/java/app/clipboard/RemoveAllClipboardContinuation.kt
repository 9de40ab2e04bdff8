package app.clipboard

suspend fun ClipboardListViewModel.removeAllClipboard() {
    // Clears clipboard items in one repository call instead of per-item deletes.
    clipboardRepository.removeAll(-1)
}
