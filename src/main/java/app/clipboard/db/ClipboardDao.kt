/*
 * Declares clipboard_item access in two layers. The first is continuation-passing methods that
 * take a d_2 and return either a value or the suspension marker. The second is suspend wrappers
 * that reach those methods through room, which suspends the caller until resumption or uses a
 * directly returned value as the result. getLatest is the one first-group method with a body: it
 * runs getItems(1, -1) as a coroutine and yields its first row or null. getPreviews and
 * observeCount return streams without any continuation.
 */
package app.clipboard.db

import a6.j_2
import androidx.lifecycle.LiveData
import c6.d_2
import kotlinx.coroutines.flow.Flow
import t6.b_2
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Data access for clipboard_item. The first group is what [ClipboardItemDaoImpl] implements; the
 * second group holds the names the callers use, each handing on to the first.
 */
interface ClipboardDao {
    fun insertItems(items: List<ClipboardItem>, continuation: d_2<in j_2>): Any?
    fun deleteItems(items: List<ClipboardItem>, continuation: d_2<in j_2>): Any?
    fun getAll(continuation: d_2<in List<ClipboardItem>>): Any?
    fun getByOrderIndexLimit(limit: Int, orderIndex: Int, continuation: d_2<in List<ClipboardItem>>): Any?

    /** The oldest item with the given order index -1 (not pinned). */
    fun getLatest(continuation: d_2<in ClipboardItem?>): Any? =
        suspend { getItems(1, -1).firstOrNull() }.startCoroutineUninterceptedOrReturn(continuation)

    fun findByMimeTextAndHtml(mimeType: String?, text: String?, htmlText: String?, continuation: d_2<in ClipboardItem?>): Any?
    fun countItems(continuation: d_2<in Int>): Any?
    fun deleteItem(item: ClipboardItem, continuation: d_2<in j_2>): Any?
    fun findByMimeAndText(mimeType: String?, text: String?, continuation: d_2<in ClipboardItem?>): Any?
    fun findById(id: Int, continuation: d_2<in ClipboardItem?>): Any?
    fun updateItem(item: ClipboardItem, continuation: d_2<in j_2>): Any?
    fun insertItem(item: ClipboardItem, continuation: d_2<in Long>): Any?
    fun getPreviews(): b_2<List<ClipboardItemSummary>>
    fun deleteAll(continuation: d_2<in j_2>): Any?
    fun deleteByOrderIndex(orderIndex: Int, continuation: d_2<in j_2>): Any?
    fun observeCount(): LiveData<Int>

    /**
     * Each wrapper passes room's continuation as it; room<j_2> fixes the type where the call
     * returns no useful result.
     */
    suspend fun insertAll(items: List<ClipboardItem>) { room<j_2> { insertItems(items, it) } }
    suspend fun deleteItems(items: List<ClipboardItem>) { room<j_2> { deleteItems(items, it) } }
    suspend fun getAll(): List<ClipboardItem> = room { getAll(it) }
    /**
     * The limit comes first here and in getByOrderIndexLimit; getLatest calls this with limit 1
     * and order index -1.
     */
    suspend fun getItems(limit: Int, orderIndex: Int): List<ClipboardItem> = room { getByOrderIndexLimit(limit, orderIndex, it) }
    /**
     * Calls the first-group getLatest, which in turn calls getItems, so an empty result gives
     * null.
     */
    suspend fun getLatest(): ClipboardItem? = room { getLatest(it) }
    suspend fun findByMimeTextAndHtml(mime: String?, plainText: String?, html: String?): ClipboardItem? = room { findByMimeTextAndHtml(mime, plainText, html, it) }
    suspend fun findByMimeAndText(mime: String?, plainText: String?): ClipboardItem? = room { findByMimeAndText(mime, plainText, it) }
    suspend fun getCount(): Int = room { countItems(it) }
    suspend fun delete(item: ClipboardItem) { room<j_2> { deleteItem(item, it) } }
    suspend fun getById(id: Int): ClipboardItem? = room { findById(id, it) }
    suspend fun update(item: ClipboardItem) { room<j_2> { updateItem(item, it) } }
    suspend fun insert(item: ClipboardItem): Long = room { insertItem(item, it) }
    /**
     * Not suspending: it returns getPreviews directly, and collecting that stream is what reads
     * the rows.
     */
    fun getAllItems(): Flow<List<ClipboardItemSummary>> = getPreviews()
    suspend fun deleteAll() { room<j_2> { deleteAll(it) } }
    /**
     * Deletes every row that has the given order index, through deleteByOrderIndex.
     */
    suspend fun removeAll(orderIndex: Int) { room<j_2> { deleteByOrderIndex(orderIndex, it) } }
}

/** Runs a generated DAO method from a suspend function, resuming the caller on its own dispatcher. */
@Suppress("UNCHECKED_CAST")
internal suspend inline fun <T> room(crossinline call: (d_2<in T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { call(d_2.of(it.intercepted())) } as T
