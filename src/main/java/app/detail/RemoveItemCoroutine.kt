/*
 * Deletes the clipboard or memo item with a given id through the view model's repositories,
 * packaged as a suspend block that takes a CoroutineScope so a caller can launch it. The invoke
 * override does not use its scope and just forwards the stored type, view model and id to
 * removeItem.
 */
package app.detail

import io.github.dorvazo.cliptank.common.enums.ItemType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block DetailFragment launches: runs [removeItem]. */
class RemoveItemCoroutine(
    private val itemType: ItemType,
    private val viewModel: DetailViewModel,
    private val selectedId: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeItem(itemType, viewModel, selectedId)
}

/**
 * Looks the row up by id first and deletes only what was found, so an id with no row is a silent
 * no-op, and any other item type does nothing.
 */
suspend fun removeItem(
    itemType: ItemType,
    viewModel: DetailViewModel,
    selectedId: Int
) {
    // 対象アイテムを削除
    when (itemType) {
        // クリップボードアイテム明細
        ItemType.CLIPBOARD -> {
            // クリップボードアイテムを取得
            val item = viewModel.itemRepository.getById(
                selectedId
            )
            if (item != null) {
                // クリップボードアイテムを削除
                viewModel.itemRepository.delete(item)
            }
        }
        // メモアイテム明細
        ItemType.MEMO -> {
            // メモアイテムを取得
            val memo = viewModel.memoRepository.getById(
                selectedId
            )
            // メモアイテムを削除
            memo?.let {
                viewModel.memoRepository.delete(it)
            }
        }
        // その他
        else -> {

        }
    }
}
