/*
 * Restores clipboard and memo items from a backup file chosen by URI. restoreFromFile reads the
 * whole file through readFromFile and parses it into two lists of encoded strings. It runs each
 * string through decodeItem and parses the result as a ClipboardItem or MemoItem. Only if that
 * whole parse succeeds does insertRestoreItems run, replacing the table of each selected type with
 * the restored list.
 */
package app.clipboard2

import android.net.Uri
import app.clipboard.db.ClipboardItem
import app.clipboard.db.MemoItem
import app.codec.decodeItem
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import io.github.dorvazo.cliptank.MyApplication
import io.github.dorvazo.cliptank.common.enums.ItemType
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Restore {

    enum class RestoreResult { SUCCESS, ERROR }

    // JSON을 읽어 만든 데이터 클래스
    // 복원 시 JSON에서 아래 클래스의 객체로 역직렬화한다.

    data class RestoreItems(
        val clipboard: List<ClipboardItem>,
        val memo: List<MemoItem>
    )

    /**
     * Each entry is an encoded item string, not plain item JSON, so it must pass through
     * decodeItem before it can be parsed.
     */
    data class RestoreStringItems(
        var clipboard: List<String>,
        var memo: List<String>
    )

    companion object {

        /**
         * Runs on the IO dispatcher and joins the lines without any separator. If the stream
         * cannot be opened, the result is an empty string, which later makes the parse fail and
         * restoreFromFile return ERROR.
         */
        suspend fun readFromFile(uri: Uri): String {
            return withContext(Dispatchers.IO) {
                val stringBuilder = StringBuilder()                     //읽은 문자열을 모을 버퍼. 먼저 빈 문자열

                MyApplication.getInstance().contentResolver.openInputStream(uri)?.use { inputStream ->
                    BufferedReader(InputStreamReader(inputStream)).use { reader ->
                        var line = reader.readLine()
                        while (line != null) {
                            stringBuilder.append(line)                  // 한 줄을 읽어 StringBuilder에 추가
                            line = reader.readLine()                    // 다음 줄을 읽어서
                        }
                    }
                }
                stringBuilder.toString()
            }
        }

        suspend fun restoreFromFile(uri:Uri?, doRestore:BooleanArray): RestoreResult {
            if (uri == null) return RestoreResult.ERROR
            val jsonStr = readFromFile(uri)
            val restoreItems = try {
                // The same Gson instance parses the outer wrapper and every decoded item, so the
                // LocalDateTime adapter also applies to the items' date fields.
                val gson = GsonBuilder()
                    .registerTypeAdapter(LocalDateTime::class.java, DateTimeAdapter())
                    .setLenient()
                    .create()

                val stringItems = gson.fromJson(jsonStr, RestoreStringItems::class.java)
                val clipboardItems:MutableList<ClipboardItem>        = mutableListOf()
                val memoItems:MutableList<MemoItem>        = mutableListOf()
                for (jsonItem in stringItems.clipboard) {
                    // An exception thrown by decodeItem is not caught per item, so it ends the
                    // whole parse and the restore returns ERROR.
                    val jsonPlainItem = decodeItem(jsonItem)
                    // A decoded item that fails to parse is skipped, and the restore continues
                    // with the remaining items.
                    val item:ClipboardItem? = try {
                        gson.fromJson(jsonPlainItem, ClipboardItem::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    if (item == null) continue
                    clipboardItems.add(item)
                }
                for (jsonItem in stringItems.memo) {
                    val jsonPlainItem = decodeItem(jsonItem)
                    val item:MemoItem? = try {
                        gson.fromJson(jsonPlainItem, MemoItem::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    if (item == null) continue
                    memoItems.add(item)
                }
                RestoreItems(clipboardItems, memoItems)

            } catch (e: Exception) { null }
            if (restoreItems == null) return RestoreResult.ERROR
            // Database errors raised during insertion are not caught here and reach the caller.
            insertRestoreItems(restoreItems, doRestore)
            return RestoreResult.SUCCESS
        }

        suspend fun insertRestoreItems(restoreItems: RestoreItems, doRestore:BooleanArray) {       // 선택된 타입에 대해서만 기존 항목을 지우고 복원 항목을 넣는다

            // doRestore is indexed by ItemType ordinal, so it must be long enough to hold both
            // CLIPBOARD and MEMO. A type left false keeps its existing rows.
            if (doRestore[ItemType.CLIPBOARD.ordinal]) {
                val clipboardDao = MyApplication.getInstance().database.clipboardDao()
                // Deleting first makes the table hold exactly the restored items, so an empty
                // restored list leaves the table empty.
                clipboardDao.deleteAll()
                clipboardDao.insertAll(restoreItems.clipboard)
            }
            if (doRestore[ItemType.MEMO.ordinal]) {
                val memoDao = MyApplication.getInstance().database.memoDao()
                memoDao.deleteAll()
                memoDao.insertAll(restoreItems.memo)
            }
        }


        class DateTimeAdapter : JsonDeserializer<LocalDateTime?> {
            /*
            LocalDateTime 타입 데이터를 JSON 문자열로부터
            역직렬화하는 어댑터. GsonBuilder에 등록하여 사용한다.
             */
            override fun deserialize(
                json: JsonElement?,
                type: Type?,
                context: JsonDeserializationContext?
            ): LocalDateTime {
                // Accepts only text that LocalDateTime.parse understands. Anything else throws,
                // and the item containing that text is skipped.
                return LocalDateTime.parse(json?.asString)
            }
        }
    }
}
