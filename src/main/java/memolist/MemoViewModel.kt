/*
 * Connects the memo table to the memo list screen: memos tracks the DAO's active summaries, reload
 * turns the current snapshot into memoChanges, and each suspend method looks a memo up by id,
 * changes or hands it on, and writes it back. A lookup that finds no memo returns without doing
 * anything, so a stale id just does nothing. The LiveData here is set with setValue, which must
 * run on the main thread, so these suspend functions have to be resumed on a main-thread
 * dispatcher.
 */
package memolist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.clipboard.db.MemoItem
import app.clipboard.db.MemoItemSummary
import app.clipboard.db.room
import a6.j_2
import app.clipboard2.AppSettings
import app.clipboard2.Event
import io.github.dorvazo.cliptank.MyApplication

/**
 * The memo list's view model: memos follows the database, memoChanges is memos sorted by the memo
 * sort state (reload), actionResult / shareEvents hand on a memo to copy / share.
 */
class MemoViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val memoDao = (application as MyApplication).database.memoDao()

    @JvmField
    val memos: LiveData<List<MemoItemSummary>> = memoDao.observeActiveSummaries().asLiveData()

    private val sortedMemos = MutableLiveData<List<MemoItemSummary>>()

    @JvmField
    val memoChanges: LiveData<List<MemoItemSummary>> = sortedMemos

    private val selectedMemo = MutableLiveData<Event<MemoItem>>()

    @JvmField
    val actionResult: LiveData<Event<MemoItem>> = selectedMemo

    @JvmField
    val shareEvents = MutableLiveData<Event<MemoItem>>()

    /** Pinned first (highest order first) if asked, then newest registered or updated first. */
    fun reload() {
        // asLiveData only collects while observed, so until the list is observed and the first
        // rows arrive this is null and reload does nothing.
        val list = memos.value ?: return
        val state = AppSettings.getMemoSortState()
        var comparator: Comparator<MemoItemSummary> =
            if (state.sortType == 2) compareByDescending { it.updated } else compareByDescending { it.registered }
        // orderIndex puts pinned rows (0 and up) ahead of unpinned ones (-1), higher first, and
        // the date comparator orders ties; for example, indexes 2, -1, 0 come out as 2, 0, -1.
        if (state.pinFirst) comparator = compareByDescending<MemoItemSummary> { it.orderIndex }.then(comparator)
        sortedMemos.value = list.sortedWith(comparator)
    }

    suspend fun selectForCopy(id: Int) {
        selectedMemo.value = Event(memoDao.getById(id) ?: return)
    }

    suspend fun selectForShare(id: Int) {
        shareEvents.value = Event(memoDao.getById(id) ?: return)
    }

    suspend fun incrementCopyCount(id: Int) {
        val memo = memoDao.getById(id) ?: return
        // At Int.MAX_VALUE the count restarts at 0 instead of overflowing to Int.MIN_VALUE.
        memo.copyCount = if (memo.copyCount < Int.MAX_VALUE) memo.copyCount + 1 else 0
        memoDao.update(memo)
    }

    suspend fun setOrderIndex(id: Int, orderIndex: Int) {
        val memo = memoDao.getById(id) ?: return
        memo.orderIndex = orderIndex
        memoDao.update(memo)
    }

    suspend fun setRemovePending(id: Int, removePending: Boolean) {
        val memo = memoDao.getById(id) ?: return
        memo.removePending = removePending
        memoDao.update(memo)
    }

    /** Deletes every memo that is not pinned. */
    suspend fun removeAllUnpinned() {
        // -1 is the order index an unpinned memo carries, so pinned rows stay.
        room<j_2> { memoDao.deleteByOrderIndex(-1, it) }
    }

    suspend fun remove(id: Int) {
        memoDao.delete(memoDao.getById(id) ?: return)
    }
}
