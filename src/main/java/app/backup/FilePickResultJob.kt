package app.backup

import android.net.Uri
import io.github.dorvazo.cliptank.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Restores the database from the file picked for it.
 */
class FilePickResultJob(
    private val uri: Uri?,
    private val activity: MainActivity,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dbRestore(uri, activity)
}
