package app.backup

import android.net.Uri
import io.github.dorvazo.cliptank.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Backs the database up to the document picked for it.
 */
class DocumentPickResultJob(
    private val uri: Uri?,
    private val activity: MainActivity,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dbBackup(uri, activity)
}
