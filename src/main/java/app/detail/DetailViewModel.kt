/*
 * Loads one clipboard or memo item into observable detail state and records copies of it, choosing
 * the clipboard or memo DAO from the application's database by ItemType. Each public call launches
 * in viewModelScope, so pending work stops when the ViewModel is cleared. After a copy-count
 * update the item is read again, so observers of detail see the new count.
 */
package app.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.clipboard.db.ClipboardDao
import app.clipboard.db.ClipItem as DisplayItem
import app.clipboard.db.MemoDao
import io.github.dorvazo.cliptank.MyApplication
import io.github.dorvazo.cliptank.common.enums.ItemType
import kotlinx.coroutines.launch

class DetailViewModel(application: Application) : AndroidViewModel(application) {
    val itemRepository: ClipboardDao = (getApplication() as MyApplication).database.clipboardDao()
    val memoRepository: MemoDao = (getApplication() as MyApplication).database.memoDao()

    val mutableDetail = MutableLiveData<DisplayItem?>()
    /**
     * Read-only view of mutableDetail; it stays null until a load assigns it, and becomes null
     * when the lookup yields null.
     */
    @JvmField val detail: LiveData<DisplayItem?> = mutableDetail
    fun initDetailDisplayItemById(itemType: ItemType, id: Int) {
        viewModelScope.launch {
            when (itemType) {
                ItemType.CLIPBOARD -> {
                    mutableDetail.value = itemRepository.getById(id)
                }
                ItemType.MEMO -> {
                    mutableDetail.value = memoRepository.getById(id)
                }
            }
        }
    }

    fun updateItemCopyCountIncrement(itemType: ItemType, id: Int) {
        viewModelScope.launch {
            when (itemType) {
                ItemType.CLIPBOARD -> {
                    itemRepository.getById(id)?.run {
                        // Wraps to 0 at either Int bound instead of overflowing: 5 becomes 6, and
                        // Int.MAX_VALUE becomes 0.
                        copyCount = if(copyCount < Int.MAX_VALUE && copyCount > Int.MIN_VALUE) copyCount + 1 else 0
                        itemRepository.update(this)
                    }
                }
                ItemType.MEMO -> {
                    memoRepository.getById(id)?.run {
                        copyCount = if(copyCount < Int.MAX_VALUE && copyCount > Int.MIN_VALUE) copyCount + 1 else 0
                        memoRepository.update(this)
                    }
                }
            }
            // Rereads the item in a new coroutine so that detail reflects the stored count.
            initDetailDisplayItemById(itemType, id)
        }
    }
}
