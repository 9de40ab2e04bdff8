/*
 * Declares memo_item access in the same two layers as ClipboardDao. The first layer takes a d_2
 * and returns either a value or the suspension marker. The second layer is suspend wrappers that
 * call it through the shared room function. getFirstItem is the one first-group method with a
 * body: it runs getItems(1, -1) and takes its first row or null. observeActiveSummaries and
 * observeActiveCount return streams without a continuation.
 */
package app.clipboard.db

import a6.j_2
import androidx.lifecycle.LiveData
import c6.d_2
import t6.b_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Data access for memo_item. The first group is what [MemoItemDaoImpl] implements; the second
 * group holds the names the callers use, each handing on to the first.
 */
interface MemoDao {
    fun insertItems(items: List<MemoItem>, continuation: d_2<in j_2>): Any?
    fun insertItem(item: MemoItem, continuation: d_2<in Long>): Any?
    fun clearAll(continuation: d_2<in j_2>): Any?
    fun deleteByOrderIndex(orderIndex: Int, continuation: d_2<in j_2>): Any?
    fun deleteItem(item: MemoItem, continuation: d_2<in j_2>): Any?
    fun deleteItems(items: List<MemoItem>, continuation: d_2<in j_2>): Any?
    fun updateItem(item: MemoItem, continuation: d_2<in j_2>): Any?
    fun countActiveItems(continuation: d_2<in Int>): Any?
    fun observeActiveCount(): LiveData<Int>

    /** The oldest memo with order index -1 (not pinned). */
    fun getFirstItem(continuation: d_2<in MemoItem?>): Any? =
        suspend { getItems(1, -1).firstOrNull() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Returns a stream without suspending; lists of MemoItemSummary arrive as it is collected.
     */
    fun observeActiveSummaries(): b_2<List<MemoItemSummary>>
    fun getItemById(id: Int, continuation: d_2<in MemoItem?>): Any?
    fun getItemsByOrderIndex(limit: Int, orderIndex: Int, continuation: d_2<in List<MemoItem>>): Any?
    fun getAllItems(continuation: d_2<in List<MemoItem>>): Any?

    suspend fun insertAll(items: List<MemoItem>) { room<j_2> { insertItems(items, it) } }
    suspend fun insert(item: MemoItem): Long = room { insertItem(item, it) }
    /**
     * The caller's name deleteAll maps to clearAll in the first group, unlike ClipboardDao, where
     * both use deleteAll.
     */
    suspend fun deleteAll() { room<j_2> { clearAll(it) } }
    suspend fun delete(item: MemoItem) { room<j_2> { deleteItem(item, it) } }
    suspend fun deleteItems(items: List<MemoItem>) { room<j_2> { deleteItems(items, it) } }
    suspend fun update(item: MemoItem) { room<j_2> { updateItem(item, it) } }
    /**
     * Suspends for countActiveItems; ClipboardViewModel.memoItemCount instead holds
     * observeActiveCount as LiveData.
     */
    suspend fun getCount(): Int = room { countActiveItems(it) }
    /**
     * Goes through getFirstItem, which calls getItems back with limit 1 and order index -1; an
     * empty result gives null.
     */
    suspend fun getOldest(): MemoItem? = room { getFirstItem(it) }
    suspend fun getById(id: Int): MemoItem? = room { getItemById(id, it) }
    /**
     * The limit comes first, as in getItemsByOrderIndex.
     */
    suspend fun getItems(limit: Int, orderIndex: Int): List<MemoItem> = room { getItemsByOrderIndex(limit, orderIndex, it) }
    suspend fun getAll(): List<MemoItem> = room { getAllItems(it) }
}
