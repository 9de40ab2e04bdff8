/*
 * Tests the Room database the application opens: its tables and file, create, read, update and
 * delete on clipboard items and memos, and the LiveData and Flow queries that must emit again
 * after writes. runCollecting turns a Flow into a function that pulls one emission at a time by
 * collecting on the IO dispatcher into an unbounded channel. awaitMain pumps the main looper,
 * where LiveData observers run, until a condition holds or five seconds pass. reset closes and
 * clears the shared AppDatabase.instance after each test, so no test reuses a closed instance.
 */
package io.github.dorvazo.cliptank.db

import android.os.Looper
import app.clipboard.db.ClipboardItem
import app.clipboard.db.ClipboardItemSummary
import app.clipboard.db.MemoItem
import app.clipboard.db.MemoItemSummary
import io.github.dorvazo.cliptank.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val t0 = LocalDateTime.of(2024, 1, 2, 3, 4, 5)
    private val db get() = MyApplication.getInstance().database

    @After
    fun reset() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * minutes moves only the second timestamp. order defaults to -1, the value that removeAll(-1)
     * clears below.
     */
    private fun clip(text: String, html: String? = null, minutes: Long = 0, order: Int = -1, id: Int = 0) =
        ClipboardItem(id, "text/plain", "label", text, html, t0, t0.plusMinutes(minutes), false, order, 0, null, null, false)

    /** Collects a flow on another thread, so each emission can be awaited in turn. */
    private fun <T> runCollecting(flow: Flow<T>, block: suspend (suspend () -> T) -> Unit) = runBlocking {
        // With an unlimited buffer, send never suspends the collector, so no emission is lost
        // between calls to next.
        val channel = Channel<T>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { flow.collect { channel.send(it) } }
        // Each wait lasts at most five seconds; withTimeout then throws and fails the test.
        block { withTimeout(5000) { channel.receive() } }
        // A Room flow never completes, so the collector is cancelled once the block is done.
        job.cancel()
    }

    private fun awaitMain(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives database work on other threads time to post its results
            // between pumps.
            Thread.sleep(10)
        }
    }

    @Test
    fun opensTheSchemaThroughTheApplication() {
        val database = db
        // AppDatabase_Impl is the class Room generates, so the application built the real
        // database, not a substitute.
        assertTrue(database is AppDatabase_Impl)
        assertSame(database, AppDatabase.instance)
        val cursor = database.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'")
        // generateSequence stops at the first null, which comes when the cursor runs out of rows.
        val tables = generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toSet()
        cursor.close()
        assertTrue(tables.containsAll(listOf("memo_item", "clipboard_item", "tag", "tag_item")))
        assertTrue(MyApplication.getInstance().getDatabasePath("clip_tank_database.db").exists())
    }

    @Test
    fun clipboardItemsAreStoredFoundChangedAndRemoved() = runBlocking {
        val dao = db.clipboardDao()
        val id = dao.insert(clip("hello")).toInt()
        assertTrue(id > 0)
        // OR IGNORE: an id already stored leaves the row as it is.
        assertEquals(-1L, dao.insert(clip("other", id = id)))
        dao.insert(clip("world", "<b>world</b>", minutes = 1))

        assertEquals("hello", dao.getById(id)!!.text)
        // "HELLO" finds the row stored as "hello", so this lookup ignores case.
        assertEquals(id, dao.findByMimeAndText("text/plain", "HELLO")!!.id)
        assertEquals("world", dao.findByMimeTextAndHtml("text/plain", "world", "<b>world</b>")!!.text)
        // A null html does not match a row stored with html.
        assertNull(dao.findByMimeTextAndHtml("text/plain", "world", null))
        assertEquals(2, dao.getCount())

        val item = dao.getById(id)!!
        item.copyCount = 3
        item.removePending = true
        dao.update(item)
        assertEquals(3, dao.getById(id)!!.copyCount)
        // A row marked removePending drops out of getCount (1) but still appears in getAll (2).
        assertEquals(1, dao.getCount())
        assertEquals(2, dao.getAll().size)
        assertEquals("hello", dao.getLatest()!!.text)

        dao.delete(item)
        assertNull(dao.getById(id))
        dao.insertAll(listOf(clip("pinned", order = 0), clip("a"), clip("b")))
        // removeAll(-1) deletes the two rows with order -1 and keeps the one with order 0.
        dao.removeAll(-1)
        assertEquals(listOf("pinned"), dao.getAll().map { it.text })
        dao.deleteAll()
        assertEquals(0, dao.getAll().size)
    }

    @Test
    fun clipboardListAndCountFollowWrites() {
        val dao = db.clipboardDao()
        val count = dao.observeCount()
        // LiveData runs its query only while observed, so an empty observer keeps the count live.
        count.observeForever { }
        awaitMain { count.value == 0 }
        assertEquals(0, count.value)

        runCollecting(dao.getAllItems()) { next ->
            assertEquals(emptyList<ClipboardItemSummary>(), next())
            dao.insert(clip("x".repeat(300)))
            val list = next()
            // The 300-character text comes back as 200 characters, so the summary query shortens
            // text.
            assertEquals(200, list.single().text.length)
        }
        awaitMain { count.value == 1 }
        assertEquals(1, count.value)
    }

    @Test
    fun memosAreStoredFollowedAndRemoved() {
        val dao = db.memoDao()
        val count = dao.observeActiveCount()
        count.observeForever { }
        runCollecting(dao.observeActiveSummaries()) { next ->
            assertEquals(emptyList<MemoItemSummary>(), next())
            val id = dao.insert(MemoItem.from(clip("memo", minutes = 1))).toInt()
            assertEquals(listOf(id), next().map { it.id })

            val memo = dao.getById(id)!!
            // MemoItem.from on a clipboard item yields a memo flagged fromClipboard.
            assertTrue(memo.fromClipboard)
            memo.text = "changed"
            dao.update(memo)
            assertEquals("changed", dao.getById(id)!!.text)
            // Consumes the emission caused by the update, so the next call to next reads the one
            // caused by insertAll.
            next()
            dao.insertAll(listOf(MemoItem.fromClipboard(clip("older"))))
            next()
            assertEquals(id, dao.getOldest()!!.id)
            assertEquals(2, dao.getCount())
            assertEquals(1, dao.getItems(1, -1).size)
            dao.delete(memo)
            dao.deleteItems(dao.getAll().filter { it.text == "older" })
            assertEquals(0, dao.getAll().size)
        }
        awaitMain { count.value == 0 }
        assertEquals(0, count.value)
    }
}
