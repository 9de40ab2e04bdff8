/*
 * Restores the database from the given file with the activity's restore flags; on success trims
 * items to the configured maximum count, then shows a success or failure message.
 */
package app.backup

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.clipboard2.AppSettings
import app.clipboard2.Restore
import app.clipboard2.removeExceededBlock
import io.github.dorvazo.cliptank.MainActivity
import io.github.dorvazo.cliptank.R
import kotlinx.coroutines.launch

// DB 복원 (in MainActivity)
suspend fun dbRestore(uri: Uri?, activity: MainActivity) {
    val result = Restore.restoreFromFile(uri, activity.restoreFlags)
    val stringResource: Int = if (result == Restore.RestoreResult.SUCCESS) {
        val clipboardViewModel = activity.clipboardViewModel
        val keepCount = AppSettings.getMaxItemCount()
        // Launched on the view model's scope, so the message appears without waiting for trimming
        // to finish.
        clipboardViewModel.viewModelScope.launch {
            removeExceededBlock(
                clipboardViewModel,
                keepCount
            )
        }
        R.string.msg_restore_success
    } else {
        R.string.msg_restore_failed
    }
    activity.showMessage(activity.getString(stringResource))
}
