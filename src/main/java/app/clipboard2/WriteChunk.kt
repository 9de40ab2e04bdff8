package app.clipboard2

import android.net.Uri
import io.github.dorvazo.cliptank.MyApplication
import kotlinx.coroutines.CoroutineScope

/**
 * Writes one piece of text to the uri: mode "wt" truncates the file first, "wa" appends.
 */
class WriteChunk(
    private val uri: Uri,
    private val mode: String,
    private val text: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MyApplication.getInstance().contentResolver.openOutputStream(uri, mode)?.use {
            it.write(text.toByteArray())
        }
    }
}
