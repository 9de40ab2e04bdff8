/*
 * Reads the system clipboard, rewrites it, and saves clipboard contents to the app's database.
 * getClipboardContent sorts the current clip into a ResultClipboard code: 1 means usable, 2 means
 * an unsupported mime type, and 3 means there is nothing to read. normalizeClipboard builds on
 * that result to turn non-plain content into plain text. insertToDao turns a ClipboardItem into a
 * database row, replacing an equal stored row or making room when the count reaches the configured
 * maximum. All shared state lives in the companion: the cached ClipboardManager and the DAO
 * getter.
 */
package app.clipboard2

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import io.github.dorvazo.cliptank.MyApplication
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ClipboardManager, IO
 */
class ClipboardUtil {
    companion object {
        /**
         * The clipboard manager is taken from the application instance the first time the companion
         * is used, so that instance must exist by then; the repository is the application's database at each use.
         */
        private val clipboardManager =
            MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        private val repository get() = MyApplication.getInstance().database.clipboardDao()

        /**
         * Clipboard에 있는 항목을 삭제한다.
         */
        fun clearClipboard() {
            // Build.VERSION_CODES.P is API 28, the first level where clearPrimaryClip exists.
            if (Build.VERSION_CODES.P <= Build.VERSION.SDK_INT) {
                clipboardManager.clearPrimaryClip()
            } else {
                // android 9 미만에서는 clearPrimaryClip()이 없기 때문에 빈 문자열을 설정해서 clipboard를 비운다
                val clip = ClipData.newPlainText("", "")
                clipboardManager.setPrimaryClip(clip)
            }
        }

        /**
         * Checks run in order: a clip with a description is present, the first mime type is
         * non-empty, that type is plain text, HTML or text/x-moz-url, and clip data is present.
         * The first failed check decides the code; for example, an image/png clip returns code 2
         * carrying "image/png".
         */
        fun getClipboardContent(): ResultClipboard {

            val description: ClipDescription? = clipboardManager.primaryClipDescription
            if (clipboardManager.hasPrimaryClip() && description != null) {
                // Only the first mime type of the description is examined; a missing type is
                // treated as an empty one and ends in code 3.
                val mimeType = description.getMimeType(0) ?: ""
                // no mime type reported
                if (mimeType == "") {
                    return ResultClipboard(3, null, null)
                }

                // check supported mime type
                val isSupportedMime =
                    mimeType == ClipDescription.MIMETYPE_TEXT_PLAIN ||
                            mimeType == ClipDescription.MIMETYPE_TEXT_HTML ||
                            mimeType == "text/x-moz-url"
                if (!isSupportedMime) {
                    return ResultClipboard(2, mimeType, null)
                }

                // The clip is read by a separate call from its description, so it is null-checked
                // again here.
                val primaryClipData = clipboardManager.primaryClip
                // no clip data available
                if (primaryClipData == null) {
                    return ResultClipboard(3, null, null)
                }
                val label = primaryClipData.description.label ?: ""
                // Only the first item of the clip is kept, even when the clip holds several.
                val item = (primaryClipData.getItemAt(0))

                return ResultClipboard(1, null, ClipboardItem(mimeType, label.toString(), item))
            } else {
                return ResultClipboard(3, null, null)
            }
        }

        suspend fun insertToDao(clipboardItem: ClipboardItem): Long {
            // The same instant is passed for both time arguments, so a new or re-inserted row
            // starts with them equal.
            val createdTime = LocalDateTime.now()
            val item = clipboardItem.let {
                app.clipboard.db.ClipboardItem(
                    0,
                    it.mimeType,
                    it.label,
                    it.clipDataItem.text.toString(),
                    it.clipDataItem.htmlText,
                    createdTime,
                    createdTime,
                    false,
                    -1,
                    0,
                    it.clipDataItem.intent?.toString(),
                    it.clipDataItem.uri?.toString(),
                    false,
                )
            }
            return withContext(Dispatchers.IO) {
                // edit first
                getInsertedClipboard(clipboardItem)?.let {
                    // An equal stored row is deleted before inserting, so copying the same content
                    // again leaves one row with fresh times instead of a duplicate.
                    repository.delete(it)
                    return@withContext repository.insert(item)
                }

                // new clipboard item
                if (repository.getCount() != AppSettings.getMaxItemCount()) {
                    // Any count other than exactly the configured maximum inserts directly without
                    // removing anything.
                    return@withContext repository.insert(item)
                } else {
                    // At the maximum, the row returned by getLatest is removed first so the count
                    // stays put; with a maximum of 50 and 50 rows, one is deleted and one
                    // inserted. If getLatest gives null, the insert still happens.
                    val latest = repository.getLatest()

                    latest?.let {
                        repository.delete(it)
                    }
                    return@withContext repository.insert(item)
                }
            }
        }

        /**
         * HTML items must match on mime type, plain text and HTML text; every other type matches
         * on mime type and plain text only. Returns null when no row matches.
         */
        private suspend fun getInsertedClipboard(clipboardItem: ClipboardItem): app.clipboard.db.ClipboardItem? {
            return withContext(Dispatchers.IO) {
                if (clipboardItem.mimeType == ClipDescription.MIMETYPE_TEXT_HTML) {
                    repository.findByMimeTextAndHtml(
                        mime = clipboardItem.mimeType,
                        plainText = clipboardItem.clipDataItem.text.toString(),
                        html = clipboardItem.clipDataItem.htmlText
                    )
                } else {
                    repository.findByMimeAndText(
                        mime = clipboardItem.mimeType,
                        plainText = clipboardItem.clipDataItem.text.toString()
                    )
                }
            }
        }

        fun setHtmlText(label: String, text: String, htmlText: String?) {
            val clip: ClipData = ClipData.newHtmlText(label, text, htmlText)
            clipboardManager.setPrimaryClip(clip)
        }

        fun setPlainText(text: String) {
            val clip: ClipData = ClipData.newPlainText("PlainText", text)
            clipboardManager.setPrimaryClip(clip)
        }

        /**
         * Returns the same code as getClipboardContent. Only for code 1 with a non-plain mime type
         * is the clipboard rewritten.
         */
        fun normalizeClipboard(): Int {
            val result = getClipboardContent()
            when (result.code) {
                // content failure
                3 -> return result.code
                // content success
                1 -> {
                    result.item?.let {
                        // replace non-plain content with its plain text
                        if (!isPlainText(it.mimeType)) {
                            // For example, an HTML clip whose text is "hi" becomes a plain clip
                            // "hi" labelled "PlainText", so a later call sees text/plain and
                            // leaves it alone.
                            setPlainText(it.clipDataItem.text.toString())
                        }
                        return result.code
                    } ?: return result.code // result.item failure
                }
                // mime error
                else -> return result.code
            }
        }

        fun isHtml(mimeType: String): Boolean {
            return mimeType == ClipDescription.MIMETYPE_TEXT_HTML
        }

        fun isPlainText(mimeType: String): Boolean {
            return mimeType == ClipDescription.MIMETYPE_TEXT_PLAIN
        }
    }

    /**
     * code is 1 when item is set, 2 when unSupportedMimeType holds the rejected type, and 3 when
     * both are null.
     */
    data class ResultClipboard(
        @JvmField val code: Int,
        @JvmField val unSupportedMimeType: String?,
        @JvmField val item: ClipboardItem?
    )

    /**
     * Pairs the clip's first mime type and its label (empty if none) with the clip's first item.
     */
    data class ClipboardItem(
        @JvmField val mimeType: String,
        @JvmField val label: String,
        @JvmField val clipDataItem: ClipData.Item,
    )
}
