package app.clipboard2

/**
 * Stores the given clipboard item.
 */
class InsertClipboardBlock(
    private val clipboardItem: ClipboardUtil.ClipboardItem,
) {
    /**
     * The row id from insertToDao is dropped.
     */
    suspend fun invoke() {
        ClipboardUtil.insertToDao(clipboardItem)
    }
}
