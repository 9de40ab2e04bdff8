/*
 * Wraps a raw string as an unlabelled text/plain item and stores it through
 * ClipboardUtil.insertToDao, so an identical stored text is replaced, not duplicated.
 */
package app.clipboard2

import android.content.ClipData
import android.content.ClipDescription

/**
 * Stores the given text as a plain text clipboard item.
 */
class InsertTextBlock(
    private val text: String,
) {
    suspend fun invoke() {
        val clipboardItemData = ClipData.Item(text)
        val clipboardItem =
            ClipboardUtil.ClipboardItem(
                mimeType = ClipDescription.MIMETYPE_TEXT_PLAIN,
                label = "",
                clipboardItemData,
            )

        ClipboardUtil.insertToDao(clipboardItem)
    }
}
