/*
 * Overwrites a clipboard or memo item with edited plain text and then reloads the detail display,
 * packaged as a suspend block that a caller can launch in a CoroutineScope. The invoke override
 * forwards the stored arguments to updateItem. updateItem reads the row by id, changes it in place
 * and writes it back. It then asks the view model to re-initialise the detail item, and it does so
 * even when no row was found or the type is neither clipboard nor memo.
 */
package app.detail

import io.github.dorvazo.cliptank.common.enums.ItemType
import java.time.LocalDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block DetailFragment launches: runs [updateItem]. */
class UpdateItemCoroutine(
    private val itemType: ItemType,
    private val viewModel: DetailViewModel,
    private val selectedId: Int,
    private val editedText: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateItem(itemType, viewModel, selectedId, editedText)
}

suspend fun updateItem(
    itemType: ItemType,
    viewModel: DetailViewModel,
    selectedId: Int,
    editedText: String
) {
    // 対象アイテムを更新
    when (itemType) {
        // クリップボードアイテム更新
        ItemType.CLIPBOARD -> {
            // クリップボードアイテムを取得
            val item = viewModel.itemRepository.getById(
                selectedId
            )
            if (item != null) {
                item.also {
                    // The clipboard item becomes plain text: the HTML copy is cleared and the
                    // label reset so they cannot disagree with the edited text. The timestamp is
                    // the current local time.
                    it.mimeType = "text/plain"
                    it.text = editedText
                    it.htmlText = null
                    it.updated = LocalDateTime.now()
                    it.label = "PlainText"

                    // クリップボードアイテムを更新
                    viewModel.itemRepository.update(it)
                }
            }
        }
        ItemType.MEMO -> {
            // メモアイテムを取得
            val memo = viewModel.memoRepository.getById(
                selectedId
            )
            if (memo != null) {
                memo.also {
                    it.mimeType = "text/plain"
                    it.text = editedText
                    it.updated = LocalDateTime.now()

                    // メモアイテムを更新
                    viewModel.memoRepository.update(it)
                }
            }
        }
        else -> Unit
    }

    // 詳細アイテムを初期化
    viewModel.initDetailDisplayItemById(
        itemType,
        selectedId
    )
}
