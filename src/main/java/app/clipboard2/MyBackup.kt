/*
 * Builds a backup of all clipboard and memo rows as a JSON object written piece by piece to a
 * content Uri. backupToFile turns each row into Gson JSON and then a Base64 string, and groups
 * these under lowercase item-type keys. writeJsonToFile then emits the object through many write
 * calls. The first write uses mode "wt" and every later one appends, so the calls must stay in
 * this order.
 */
package app.clipboard2

import android.net.Uri
import android.util.Base64
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import io.github.dorvazo.cliptank.MyApplication
import io.github.dorvazo.cliptank.common.enums.ItemType
import java.lang.reflect.Type
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyBackup {
    enum class BackupResult {
        SUCCESS, ERROR
    }

    companion object {
        suspend fun backupToFile(uri: Uri?): BackupResult {
            // A missing Uri is reported as ERROR before the database is touched.
            if (uri == null) return BackupResult.ERROR
            val db = MyApplication.getInstance().database

            val clipboardItems = db.clipboardDao().getAll()

            val clipboardValues = clipboardItems.map {
                // Clipboard rows are written as compact JSON, and Gson leaves out their null
                // fields.
                val url = GsonBuilder().registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter()).create().toJson(it)
                val encoded = Base64.encodeToString(url.toByteArray(), Base64.DEFAULT)
                // Base64.DEFAULT ends the output with a newline, and trim removes it.
                encoded.trim()
            }

            val memoItems = db.memoDao().getAll()
            val memoValues = memoItems.map {
                val gson2 = GsonBuilder()
                    .registerTypeAdapter(
                        LocalDateTime::class.java,
                        LocalDateTimeAdapter()
                    )
                    .setPrettyPrinting().serializeNulls().create()
                val url = gson2.toJson(it)
                val encoded = Base64.encodeToString(url.toByteArray(), Base64.DEFAULT)
                encoded.trim()
            }
            // The keys become "clipboard" and "memo".
            val map = mapOf(
                ItemType.CLIPBOARD.name.lowercase() to clipboardValues,
                ItemType.MEMO.name.lowercase() to memoValues
            )

            // Only failures while writing become ERROR; exceptions from the DAO calls propagate to
            // the caller.
            try { writeJsonToFile(uri, map, true) } catch (e: Exception) { return BackupResult.ERROR }
            return BackupResult.SUCCESS
        }


        // Function to write JSON to a file using Uri
        suspend fun <K> writeJsonToFile(
            uri: Uri,
            map: Map<K, List<String>>,
            pretty: Boolean = false
        ) {
            val lineSeparator = System.lineSeparator()
            // Mode "wt" starts the file over; all later writes use the default append mode.
            write(uri, "{$lineSeparator", "wt")
            map.keys.forEachIndexed { index, key ->
                write(uri, "\"$key\":[$lineSeparator")
                map[key]?.let { list ->
                    list.forEachIndexed { subIndex, charSequence ->
                        // When pretty is set, each value is written as a quoted JSON string
                        val value = if (pretty) "\"$charSequence\"" else charSequence
                        write(uri, value)
                        // A comma follows every item except the last. For example, a two-item list
                        // gives "a",⏎"b"⏎, and an empty list gives only the brackets.
                        if (subIndex + 1 != map[key]?.size) {
                            write(uri, ",$lineSeparator")
                        } else
                            write(uri, lineSeparator)
                    }
                }
                write(uri, "]${lineSeparator}")
                // The same comma rule separates the keys.
                if (index + 1 != map.keys.size)
                    write(uri, ",$lineSeparator")
                else
                    write(uri, lineSeparator)
            }
            write(uri, "}")
        }

        private suspend fun write(uri: Uri, text: String, mode: String = "wa") {
            // Each fragment is written on the IO dispatcher together with a WriteChunk for this
            // Uri and mode.
            withContext(Dispatchers.IO, WriteChunk(uri, mode, text))
        }

        class LocalDateTimeAdapter : JsonSerializer<LocalDateTime> {
            override fun serialize(
                src: LocalDateTime?,
                typeOfSrc: Type?,
                context: JsonSerializationContext?
            ): JsonElement {
                // The date is written as its ISO-8601 toString text.
                return JsonPrimitive(src.toString())
            }
        }
    }
}
