/*
 * Drives MainActivity's backup and restore menu entries end to end. Rows are inserted through the
 * DAOs before the activity is built. The document pickers the activity launches are answered
 * through Robolectric's activity shadow with files in a temporary folder. Results arrive
 * asynchronously, so helpers poll the snackbar text while advancing the main looper. The tests
 * check the backup's JSON layout and that cancel and failed writes behave. They also check that
 * restore replaces only the checked tables and then trims the clipboard, that a non-backup file
 * changes nothing, and that a backup restores identical rows.
 */
package io.github.dorvazo.cliptank

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.clipboard.db.ClipboardItem
import app.clipboard.db.MemoItem
import app.clipboard2.AppSettings
import com.google.gson.JsonParser
import dialog.RestoreConfirmDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import java.time.Duration
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest : AppTest() {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * A fixed base time keeps the registered and updated stamps predictable; the helpers offset it
     * by whole minutes.
     */
    private val t0 = LocalDateTime.of(2024, 1, 2, 3, 4, 5)
    private val db get() = MyApplication.getInstance().database
    private lateinit var activity: MainActivity

    /**
     * Id 0 lets the DAO assign one; registered and updated are both t0 plus the given minutes, and
     * an order of -1 leaves the row unpinned.
     */
    private fun clip(text: String, minutes: Long, html: String? = null, order: Int = -1) = ClipboardItem(
        0, "text/plain", "", text, html, t0.plusMinutes(minutes), t0.plusMinutes(minutes), false, order, 3, null, null, false)

    /**
     * Updated is one minute after registered, so memo("a memo", 1) is stored with updated at t0
     * plus two minutes, the value the first test reads back from the backup.
     */
    private fun memo(text: String, minutes: Long) =
        MemoItem(0, "text/plain", "", text, null, t0.plusMinutes(minutes), t0.plusMinutes(minutes + 1), false, -1, 2, true)

    private fun start(clips: List<ClipboardItem>, memos: List<MemoItem>) {
        // runBlocking waits for the suspending inserts, so the rows exist before the activity is
        // set up.
        runBlocking { clips.forEach { db.clipboardDao().insert(it) }; memos.forEach { db.memoDao().insert(it) } }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun clipTexts() = runBlocking { db.clipboardDao().getAll().map { it.text } }
    private fun memoTexts() = runBlocking { db.memoDao().getAll().map { it.text } }

    /** Waits (real and looper time) until the snackbar shows the text. */
    private fun awaitMessage(text: String) {
        // Allows five seconds of wall time. Each pass runs 100 ms of main-looper time so that
        // posted UI work can show the snackbar, then sleeps briefly for background work.
        val end = System.currentTimeMillis() + 5000
        while (activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() != text) {
            assertTrue("timed out: $text", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Answers the picker the activity started last. */
    private fun pick(action: String, file: File?, resultCode: Int = Activity.RESULT_OK) {
        // Takes the oldest unanswered request. The action check confirms which picker was
        // launched: create for backup, open for restore.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        // With no file the result carries no data intent.
        shadowOf(activity).receiveResult(started.intent, resultCode, file?.let { Intent().setData(Uri.fromFile(it)) })
    }

    private fun backup(file: File) {
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_main_backup))
        pick(Intent.ACTION_CREATE_DOCUMENT, file)
        awaitMessage("Backed up.")
    }

    /** Opens the restore dialog, checks the given rows (CLIPBOARD 0, MEMO 1), confirms and picks the file. */
    private fun restore(file: File, vararg rows: Int) {
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_main_restore))
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog fragment is found by its "restore" tag once the looper has run the
        // transaction that shows it.
        val dialog = (activity.supportFragmentManager.findFragmentByTag("restore") as RestoreConfirmDialogFragment).dialog as AlertDialog
        val ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // Confirm starts disabled and is enabled only once at least one row is checked.
        assertFalse(ok.isEnabled)
        rows.forEach { dialog.listView.performItemClick(null, it, it.toLong()) }
        assertTrue(ok.isEnabled)
        ok.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The open-document picker is launched only after confirmation, so it is answered last.
        pick(Intent.ACTION_OPEN_DOCUMENT, file)
    }

    @Test
    fun backupWritesBothTablesAsBase64ItemsCancelDoesNothingAndAFailedWriteSaysSo() {
        start(listOf(clip("first clip", 0)), listOf(memo("a memo", 1)))
        val file = File(tmp.root, "backup.json")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_main_backup))
        // A cancelled create picker must leave no file behind.
        pick(Intent.ACTION_CREATE_DOCUMENT, file, Activity.RESULT_CANCELED)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(file.exists())

        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_main_backup))
        // The parent folder does not exist, so the write fails and the failure message is
        // expected.
        pick(Intent.ACTION_CREATE_DOCUMENT, File(tmp.root, "missing/backup.json"))
        awaitMessage("Backup failed.")

        backup(file)
        // Joining the lines makes the parse independent of how the JSON is broken across lines.
        val json = JsonParser.parseString(file.readLines().joinToString("")).asJsonObject
        assertEquals(setOf("clipboard", "memo"), json.keySet())
        // Each table key holds an array with exactly one string (single() fails otherwise). That
        // string Base64-decodes into the item's own JSON object.
        fun item(key: String) = JsonParser.parseString(String(Base64.decode(json[key].asJsonArray.single().asString, Base64.DEFAULT))).asJsonObject
        assertEquals("first clip", item("clipboard")["text"].asString)
        assertEquals("a memo", item("memo")["text"].asString)
        assertEquals("2024-01-02T03:06:05", item("memo")["updated"].asString)
    }

    @Test
    fun restoreReplacesTheCheckedTableThenTrimsTheClipboardAndANonBackupFileChangesNothing() {
        start(listOf(clip("c1", 0), clip("c2", 1), clip("c3", 2)), listOf(memo("m1", 0)))
        val file = File(tmp.root, "backup.json")
        backup(file)
        // Clearing the clipboard and adding a second memo after the backup shows whether the
        // restore replaced only the clipboard table.
        runBlocking { db.clipboardDao().deleteAll(); db.memoDao().insert(memo("m2", 5)) }
        // Three clips come back against a maximum of 2. The oldest, c1 at minute 0, is trimmed and
        // c2 and c3 remain.
        AppSettings.preferences.edit().putString("MAX_SAVE_COUNT", "2").commit()

        restore(file, 0)
        // restoreFlags holds the checked rows in CLIPBOARD, MEMO order, so only the clipboard is
        // selected.
        assertTrue(activity.restoreFlags.contentEquals(booleanArrayOf(true, false)))
        awaitMessage("Restored.")
        val end = System.currentTimeMillis() + 5000
        // The trim can land after the message, so the test waits up to five seconds for the count
        // to reach 2.
        while (clipTexts().size > 2 && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(listOf("c2", "c3"), clipTexts().sorted())
        assertEquals(listOf("m1", "m2"), memoTexts().sorted())

        val other = tmp.newFile("notes.txt").apply { writeText("just some notes") }
        // A plain text file with both tables checked must fail as a whole and leave both tables as
        // they were.
        restore(other, 0, 1)
        awaitMessage("Restore failed.")
        assertEquals(listOf("c2", "c3"), clipTexts().sorted())
        assertEquals(listOf("m1", "m2"), memoTexts().sorted())
    }

    @Test
    fun whatBackupWritesRestoreBringsBackForBothTables() {
        // One clip has HTML and pin order 0, and the memo text has a newline and quotes. This
        // covers optional fields and JSON escaping.
        start(listOf(clip("plain", 0), clip("styled", 1, "<b>styled</b>", 0)), listOf(memo("line 1\nline \"2\"", 2)))
        fun rows() = runBlocking {
            // Ids are compared too, so the restore must bring back the stored ids rather than new
            // ones.
            db.clipboardDao().getAll().map { listOf(it.id, it.text, it.htmlText, it.registered, it.updated, it.orderIndex, it.copyCount) } to
                db.memoDao().getAll().map { listOf(it.id, it.text, it.registered, it.updated, it.copyCount, it.fromClipboard) }
        }
        val before = rows()
        val file = File(tmp.root, "backup.json")
        backup(file)
        // Both tables are emptied, so every listed column must come back from the file alone.
        runBlocking { db.clipboardDao().deleteAll(); db.memoDao().deleteAll() }

        restore(file, 0, 1)
        awaitMessage("Restored.")
        assertEquals(before, rows())
    }
}
