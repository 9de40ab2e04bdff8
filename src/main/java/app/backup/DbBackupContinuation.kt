/*
 * Runs a database backup to the given file and reports success or failure to the user through the
 * activity's message display.
 */
package app.backup

import android.net.Uri
import app.clipboard2.MyBackup
import io.github.dorvazo.cliptank.MainActivity
import io.github.dorvazo.cliptank.R

// DB 백업 (in MainActivity)
suspend fun dbBackup(uri: Uri?, activity: MainActivity) {
    val result = MyBackup.backupToFile(uri)
    val message = if (result == MyBackup.BackupResult.SUCCESS) {
        activity.getString(R.string.msg_backup_success)
    } else {
        activity.getString(R.string.msg_backup_failed)
    }
    activity.showMessage(message)
}
