/*
 * Tests the detail screen. Each test inserts a clipboard item or memo, builds MainActivity and
 * navigates with the same action and itemType/itemId arguments a list row uses. It then reads the
 * shown fields, the action bar's visible menu titles and the database. Menu entries are run
 * through onMenuItemSelected. Confirm and edit dialogs are found by tag in the detail fragment's
 * child manager and answered by button. An uncaught-exception handler on the test thread records
 * failures, and the @After asserts there were none.
 */
package io.github.dorvazo.cliptank

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clipboard.db.ClipboardItem
import app.clipboard.db.MemoItem
import app.clipboard2.AppSettings
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment
import io.github.dorvazo.cliptank.common.enums.ItemType
import io.github.dorvazo.cliptank.detail.DetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class DetailScreenTest : AppTest() {
    private val t0 = LocalDateTime.of(2024, 1, 2, 3, 4, 5)
    private val db get() = MyApplication.getInstance().database
    private val clipboard get() = app.getSystemService(ClipboardManager::class.java)!!
    private lateinit var activity: MainActivity
    private val thread = Thread.currentThread()
    /**
     * Saved when the test class is built, so reset can put it back.
     */
    private val handler = thread.uncaughtExceptionHandler
    private val uncaught = mutableListOf<Throwable>()

    @Before
    fun setUp() {
        // A coroutine's failure on the main thread would end the app: record it.
        thread.setUncaughtExceptionHandler { _, e -> uncaught += e }
    }

    @After
    fun reset() {
        thread.uncaughtExceptionHandler = handler
        // The handler is restored before the check, so a failing assertion leaves the thread as it
        // was.
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(what: String, until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!until()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Registered is t0 and updated five minutes later, so the screen shows two different times.
     */
    private fun html(text: String) = ClipboardItem(
        0, ClipDescription.MIMETYPE_TEXT_HTML, "label", text, "<b>$text</b>", t0, t0.plusMinutes(5), false, -1, 0, null, null, false)

    /**
     * The last argument marks the memo as coming from the clipboard, which the tests read back as
     * fromClipboard.
     */
    private fun memo(text: String) = MemoItem(0, "text/plain", "", text, null, t0, t0, false, -1, 0, true)

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    private fun navController() = NavHostFragment.findNavController(host())
    /**
     * The primary navigation fragment is the one for the current destination.
     */
    private fun detail() = host().childFragmentManager.primaryNavigationFragment as DetailFragment
    private fun home() = host().childFragmentManager.primaryNavigationFragment as HomeFragment
    private fun shown(id: Int) = detail().requireView().findViewById<TextView>(id)!!.text.toString()
    private fun visibility(id: Int) = detail().requireView().findViewById<View>(id)!!.visibility

    /** Opens the detail screen with the action and arguments a list row uses. */
    private fun open(type: ItemType, id: Int) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        navController().navigate(R.id.action_home_fragment_to_detail_fragment, Bundle().apply {
            putSerializable("itemType", type)
            putInt("itemId", id)
        })
        idle()
    }

    /** The titles of the visible entries of the options menu that the action bar holds. */
    private fun menu(): List<String> {
        val menu = activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)!!.menu
        // Hidden entries are dropped, so the list matches what the action bar offers.
        return (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
    }

    /** The home pager's page on screen, which the tab strip's selection alone doesn't show. */
    private fun page() =
        ((home().binding.viewPager2.getChildAt(0) as RecyclerView).layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

    private fun select(id: Int) {
        // Calls the activity's menu handler directly with a fake item that carries only the id.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(id))
        idle()
    }

    /**
     * Null when no snackbar is on screen.
     */
    private fun snackbar() = activity.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()

    /**
     * The cast fails if no dialog fragment with that tag exists.
     */
    private fun button(tag: String, which: Int) =
        ((detail().childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog).getButton(which)

    @Test
    fun tappingAClipboardRowInDetailModeShowsTheItemAndItsMenu() {
        // TAP_TYPE "2" sends a row tap to the detail screen.
        AppSettings.preferences.edit().putString("TAP_TYPE", "2").commit()
        runBlocking { db.clipboardDao().insert(html("hello")) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = home().childFragmentManager.findFragmentByTag("f0") as ClipboardListFragment
        val rows: RecyclerView = list.binding.recyclerView
        await("1 row") { rows.adapter!!.itemCount == 1 }
        // A zero spec is unspecified; the layout then gives the first row bounds so it can be
        // clicked.
        rows.measure(0, 0)
        rows.layout(0, 0, 480, 800)
        rows.getChildAt(0).performClick()
        idle()
        assertEquals(R.id.detail_fragment, navController().currentDestination!!.id)
        await("content") { shown(R.id.text_view_detail_value_content) == "hello" }

        // Times show to the minute: registered at t0 and updated five minutes later.
        assertEquals("2024/01/02 03:04", shown(R.id.text_view_detail_value_registered))
        assertEquals("2024/01/02 03:09", shown(R.id.text_view_detail_value_updated))
        // Before any copy the count shows as "-".
        assertEquals("-", shown(R.id.text_view_detail_value_copy_count))
        assertEquals("Formatted text", shown(R.id.text_view_detail_type))
        // Formatted text brings a caution; a clipboard item never shows the from-clipboard label.
        assertEquals(View.VISIBLE, visibility(R.id.text_view_caution))
        assertEquals(View.GONE, visibility(R.id.text_view_detail_from_clipboard))
        assertEquals(listOf("Copy", "Copy as plain text", "Share", "Move to memo", "Remove"), menu())
    }

    @Test
    fun aMemoFromTheClipboardShowsAsPlainWithNoPlainCopyOrMoveToMemo() {
        // insert returns the new row id as a Long.
        val id = runBlocking { db.memoDao().insert(memo("note")) }.toInt()
        open(ItemType.MEMO, id)
        await("content") { shown(R.id.text_view_detail_value_content) == "note" }
        // With updated equal to registered the field shows "-"; after the edit below it shows a
        // time.
        assertEquals("-", shown(R.id.text_view_detail_value_updated))
        assertEquals("Plain text", shown(R.id.text_view_detail_type))
        assertEquals(View.GONE, visibility(R.id.text_view_caution))
        assertEquals(View.VISIBLE, visibility(R.id.text_view_detail_from_clipboard))
        // A memo offers no plain copy and no move to memo.
        assertEquals(listOf("Copy", "Share", "Remove"), menu())

        // Editing a memo keeps its origin and shows the new text and time.
        detail().detailBinding.buttonEdit.performClick()
        idle()
        val dialog = detail().childFragmentManager.findFragmentByTag("edit") as dialog.EditDialogFragment
        assertEquals("Edit the memo", (dialog.dialog as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.binding!!.editText.setText("changed")
        button("edit", DialogInterface.BUTTON_POSITIVE).performClick()
        await("edited") { shown(R.id.text_view_detail_value_content) == "changed" }
        assertTrue(shown(R.id.text_view_detail_value_updated) != "-")
        // The edit leaves fromClipboard as it was.
        assertTrue(runBlocking { db.memoDao().getById(id) }!!.fromClipboard)
    }

    @Test
    fun copyPutsTheHtmlOnTheClipboardPlainCopyTheTextAndBothCountACopy() {
        val id = runBlocking { db.clipboardDao().insert(html("hello")) }.toInt()
        open(ItemType.CLIPBOARD, id)
        await("content") { shown(R.id.text_view_detail_value_content) == "hello" }

        select(R.id.menu_detail_copy)
        // The copy lands on the clipboard before the looper runs, while the count is written
        // later.
        assertEquals("<b>hello</b>", clipboard.primaryClip!!.getItemAt(0).htmlText)
        assertEquals("Copied to the clipboard.", snackbar())
        await("count 1") { shown(R.id.text_view_detail_value_copy_count) == "1" }

        select(R.id.menu_detail_to_plaintext)
        // The plain copy is a text/plain clip of the bare text.
        assertEquals(ClipDescription.MIMETYPE_TEXT_PLAIN, clipboard.primaryClipDescription!!.getMimeType(0))
        assertEquals("hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
        await("count 2") { shown(R.id.text_view_detail_value_copy_count) == "2" }
        // Both copies reach the database, not only the screen.
        assertEquals(2, runBlocking { db.clipboardDao().getById(id) }!!.copyCount)
    }

    @Test
    fun shareOpensAChooserForTheText() {
        val id = runBlocking { db.clipboardDao().insert(html("hello")) }.toInt()
        open(ItemType.CLIPBOARD, id)
        await("content") { shown(R.id.text_view_detail_value_content) == "hello" }
        select(R.id.menu_detail_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun moveToMemoAsksThenStoresTheMemoRemovesTheItemAndReturnsToTheMemoTab() {
        // A plain-text item, so the menu below lacks "Copy as plain text".
        val id = runBlocking { db.clipboardDao().insert(ClipboardItem(0, "text/plain", "", "hello", null, t0, t0, false, -1, 0, null, null, false)) }.toInt()
        open(ItemType.CLIPBOARD, id)
        await("content") { shown(R.id.text_view_detail_value_content) == "hello" }
        assertEquals(listOf("Copy", "Share", "Move to memo", "Remove"), menu())
        select(R.id.menu_detail_move_memo)
        // Declining keeps the detail screen and the item.
        button("moveToMemoConfirm", DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(R.id.detail_fragment, navController().currentDestination!!.id)

        select(R.id.menu_detail_move_memo)
        button("moveToMemoConfirm", DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming goes home, stores MEMO as the current tab and selects pager page 1.
        assertEquals(R.id.home_fragment, navController().currentDestination!!.id)
        assertEquals("MEMO", AppSettings.preferences.getString("USER_CURRENT_TAB", null))
        assertEquals(1, home().binding.viewPager2.currentItem)
        await("moved") { runBlocking { db.clipboardDao().getById(id) == null && db.memoDao().getAll().size == 1 } }
        // The page on screen is checked too, since the selection alone does not show it.
        assertEquals(1, page())
        // Pager page "f1" is the memo list; it must show the moved memo.
        await("memo row") { (home().childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view))!!.adapter!!.itemCount == 1 }
        val memo = runBlocking { db.memoDao().getAll() }.single()
        assertEquals("hello", memo.text)
        // A memo made by moving is marked as from the clipboard.
        assertTrue(memo.fromClipboard)
    }

    @Test
    fun removeAsksThenDeletesTheItemAndReturnsHome() {
        val id = runBlocking { db.memoDao().insert(memo("note")) }.toInt()
        // The current tab is MEMO before opening, so returning home shows page 1.
        AppSettings.setCurrentTab(ItemType.MEMO)
        open(ItemType.MEMO, id)
        await("content") { shown(R.id.text_view_detail_value_content) == "note" }
        select(R.id.menu_detail_remove)
        button("removeConfirm", DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.home_fragment, navController().currentDestination!!.id)
        assertEquals(1, page())
        await("removed") { runBlocking { db.memoDao().getById(id) == null } }
    }

    @Test
    fun editSavesNonEmptyTextAsPlainTextAndShowsIt() {
        val id = runBlocking { db.clipboardDao().insert(html("hello")) }.toInt()
        open(ItemType.CLIPBOARD, id)
        await("content") { shown(R.id.text_view_detail_value_content) == "hello" }
        detail().detailBinding.buttonEdit.performClick()
        idle()
        val dialog = detail().childFragmentManager.findFragmentByTag("edit") as dialog.EditDialogFragment
        val edit = dialog.binding!!.editText
        val ok = button("edit", DialogInterface.BUTTON_POSITIVE)
        assertEquals("hello", edit.text.toString())
        edit.setText("")
        // Empty text disables OK, so nothing empty can be saved.
        assertFalse(ok.isEnabled)
        edit.setText("edited")
        assertTrue(ok.isEnabled)
        ok.performClick()
        await("edited") { shown(R.id.text_view_detail_value_content) == "edited" }
        assertEquals("Plain text", shown(R.id.text_view_detail_type))
        val item = runBlocking { db.clipboardDao().getById(id) }!!
        // Saving an edit turns the item into plain text: text/plain, no HTML, and a later updated
        // time.
        assertEquals("text/plain", item.mimeType)
        assertNull(item.htmlText)
        assertTrue(item.updated.isAfter(t0.plusMinutes(5)))
    }

    @Test
    fun anIdThatNoLongerExistsShowsNothingAndItsActionsChangeNothing() {
        // Id 999 was never inserted. The screen stays open with empty content.
        open(ItemType.CLIPBOARD, 999)
        assertEquals(R.id.detail_fragment, navController().currentDestination!!.id)
        assertEquals("", shown(R.id.text_view_detail_value_content))
        select(R.id.menu_detail_copy)
        // Copy on a missing item shows no message.
        assertNull(snackbar())
        detail().detailBinding.buttonEdit.performClick()
        idle()
        val dialog = detail().childFragmentManager.findFragmentByTag("edit") as dialog.EditDialogFragment
        dialog.binding!!.editText.setText("x")
        button("edit", DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Saving an edit for a missing id creates no row and shows nothing.
        assertEquals(0, runBlocking { db.clipboardDao().getAll() }.size)
        assertEquals("", shown(R.id.text_view_detail_value_content))
    }
}
