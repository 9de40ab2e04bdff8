package app.clipboard2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.github.dorvazo.cliptank.MyApplication

/**
 * The activity's view model, shared by its fragments: home tab reselect events, the window focus,
 * the last read system clipboard and the saved item counts of both lists.
 */
class ClipboardViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val clipboardDao = (application as MyApplication).database.clipboardDao()

    @JvmField
    val memoDao = (application as MyApplication).database.memoDao()

    /** Set to true when the clipboard / memo tab is reselected: that list scrolls to its top. */
    @JvmField
    val clipboardTabEvent = MutableLiveData<Boolean>()

    @JvmField
    val memoTabEvent = MutableLiveData<Boolean>()

    @JvmField
    val windowFocus = MutableLiveData<Boolean>()

    @JvmField
    val clipboardResult = MutableLiveData<ClipboardUtil.ResultClipboard>()

    @JvmField
    val clipboardItemCount: LiveData<Int> = clipboardDao.observeCount()

    @JvmField
    val memoItemCount: LiveData<Int> = memoDao.observeActiveCount()
}
