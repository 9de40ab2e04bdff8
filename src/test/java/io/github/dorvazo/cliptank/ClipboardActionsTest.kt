/*
 * Tests the clipboard tab of the running MainActivity through its real views. Rows are inserted
 * with the clipboard DAO, then the activity is set up and focused, and the list page is found
 * under the home fragment. Helpers lay the RecyclerView out at a fixed size to read its rows. They
 * open each row's popup menu through ShadowPopupMenu and walk the window for Material snackbars
 * and their action button. Asynchronous effects are awaited by idling the main looper and polling
 * the views or the database for up to twenty seconds. The tests cover sorting, copying, detail
 * navigation, sharing, the pin limit, moving to memo, removing with undo, saving the clipboard and
 * removing all.
 */
package io.github.dorvazo.cliptank

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clipboard.ClipboardListAdapter
import app.clipboard.db.ClipboardItem
import app.clipboard.db.MemoItem
import app.clipboard2.AppSettings
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment
import io.github.dorvazo.cliptank.common.enums.ItemType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration
import java.time.LocalDateTime
import com.google.android.material.R as M

/** The clipboard tab's actions, driven through the views of the running MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ClipboardActionsTest : AppTest() {
    private val t0 = LocalDateTime.of(2024, 1, 2, 3, 4, 5)
    private val db get() = MyApplication.getInstance().database
    private val dao get() = db.clipboardDao()
    private val clipboard get() = app.getSystemService(ClipboardManager::class.java)!!
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    private fun start(vararg items: ClipboardItem) {
        runBlocking { items.forEach { dao.insert(it) } }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Window focus is given because Android 10 and later let only the focused app read the
        // clipboard, and the save tests read it.
        controller.windowFocusChanged(true)
        // Waits until the adapter holds one row per inserted item, so every test starts with the
        // list loaded.
        await("${items.size} rows") { list().adapter!!.itemCount == items.size }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(what: String, until: () -> Boolean) {
        // Twenty seconds of wall time; each pass drains the main looper and then sleeps briefly so
        // background work can finish.
        val end = System.currentTimeMillis() + 20000
        while (!until()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * The nav host's primary fragment is HomeFragment. Its pager tags each page "f" plus the
     * position, so "f0" is the clipboard list.
     */
    private fun page() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as HomeFragment).childFragmentManager.findFragmentByTag("f0") as ClipboardListFragment

    private fun list(): RecyclerView = page().binding.recyclerView

    private fun rows(): List<View> {
        val list = list()
        // An explicit 480 by 4000 measure and layout binds the visible rows. Rows beyond that
        // height are not children and do not appear.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        // Only bound, laid-out rows are children, in display order.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts() = rows().map { it.findViewById<TextView>(R.id.text_view_content)!!.text.toString() }
    /**
     * first throws when no laid-out row shows the text, which fails the test.
     */
    private fun row(text: String) = rows().first { it.findViewById<TextView>(R.id.text_view_content)!!.text.toString() == text }

    /** Opens the row's "⋮" menu and picks an entry. */
    private fun menu(text: String, id: Int) {
        row(text).findViewById<View>(R.id.button_open_item_menu)!!.performClick()
        // The button shows a PopupMenu. The shadow's latest menu is that one, and
        // performIdentifierAction runs the entry as a tap would.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(id, 0)
        idle()
    }

    /** The snackbar text views on screen (each snackbar is a real Material view in the window). */
    private fun snackbars(): List<TextView> {
        // Recurses over the whole decor view tree, so every snackbar on screen is returned, in
        // tree order.
        fun find(v: View): List<TextView> = if (v.id == M.id.snackbar_text) listOf(v as TextView)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } } ?: emptyList()
        return find(activity.window.decorView)
    }

    private fun snackbarShown(text: String) = snackbars().any { it.text.toString() == text }
    /**
     * The action button shares a parent with the message text; last picks the newest snackbar with
     * that text.
     */
    private fun undo(text: String) = (snackbars().last { it.text.toString() == text }.parent as ViewGroup).findViewById<View>(M.id.snackbar_action)!!.performClick()
    /** Lets the snackbar's time run out. */
    private fun timeOut() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    /**
     * Updated defaults to the registered offset; giving it separately makes a row edited after it
     * was created.
     */
    private fun clip(text: String, minutes: Long, order: Int = -1, mime: String = "text/plain", html: String? = null, updated: Long = minutes) =
        ClipboardItem(0, mime, "label", text, html, t0.plusMinutes(minutes), t0.plusMinutes(updated), false, order, 0, null, null, false)

    private fun byText(text: String) = runBlocking { dao.getAll() }.firstOrNull { it.text == text }
    private fun clipText() = clipboard.primaryClip!!.getItemAt(0).text.toString()
    /**
     * The shadow vibrator reports the length of the last vibration, 0 when there was none.
     */
    private fun vibrator() = shadowOf(app.getSystemService(Vibrator::class.java))

    @Test
    fun sortMenuChecksTheSavedChoiceStoresANewOneResortsAndScrollsToTop() {
        // Thirty rows plus "edited" (registered minute 0, updated minute 100) and "pinned" (order
        // 0) make 32. Position 31 lies below the first screen, so scrolling there moves the first
        // visible row off 0.
        start(*Array(30) { clip("row $it", it.toLong()) }, clip("edited", 0, updated = 100), clip("pinned", 1, order = 0))
        val manager = list().layoutManager as LinearLayoutManager
        list().scrollToPosition(31)
        idle()
        assertTrue(manager.findFirstVisibleItemPosition() > 0)
        page().binding.buttonOpenSortMenu.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        // With nothing saved yet, pin-first and sort by registered are the checked defaults.
        assertTrue(menu.findItem(R.id.menu_list_sort_pin).isChecked)
        assertTrue(menu.findItem(R.id.menu_list_sort_registered).isChecked)

        // Picking sort by updated and then toggling pin-first off stores both choices as one JSON
        // string.
        menu.performIdentifierAction(R.id.menu_list_sort_updated, 0)
        menu.performIdentifierAction(R.id.menu_list_sort_pin, 0)
        await("scrolled to the top") { manager.findFirstVisibleItemPosition() == 0 }
        assertEquals("{\"pinFirst\":false,\"sortType\":2}", AppSettings.preferences.getString("USER_CLIPBOARD_SORT_ORDER", null))
        // Without pin-first, sorting by updated newest first puts "edited" (100) first, then row
        // 29 and row 28. "pinned" (updated minute 1) drops out of the top.
        assertEquals(listOf("edited", "row 29", "row 28"), texts().take(3))
    }

    @Test
    fun tappingARowCopiesItCountsTheCopyAndSaysSoWithAVibration() {
        start(clip("plain", 0), clip("styled", 1, mime = ClipDescription.MIMETYPE_TEXT_HTML, html = "<b>styled</b>"))
        row("styled").performClick()
        await("copied") { snackbarShown("Copied to the clipboard.") }
        // An HTML row puts its HTML on the clipboard, not only the text.
        assertEquals("<b>styled</b>", clipboard.primaryClip!!.getItemAt(0).htmlText)
        // The copy count is written to the database later, so it is awaited.
        await("count 1") { byText("styled")!!.copyCount == 1 }
        // With VIBRATION unset, the message comes with a 50 ms vibration.
        assertEquals(50L, vibrator().milliseconds)
    }

    @Test
    fun withVibrationOffTheMessageComesWithoutABuzz() {
        // commit() stores the setting before the activity starts.
        AppSettings.preferences.edit().putBoolean("VIBRATION", false).commit()
        start(clip("plain", 0))
        row("plain").performClick()
        await("copied") { snackbarShown("Copied to the clipboard.") }
        assertEquals("plain", clipText())
        assertEquals(0L, vibrator().milliseconds)
    }

    @Test
    fun rowMenuCopiesWithOrWithoutFormattingAndHidesPlainCopyForPlainRows() {
        start(clip("plain", 0), clip("styled", 1, mime = ClipDescription.MIMETYPE_TEXT_HTML, html = "<b>styled</b>"))
        row("plain").findViewById<View>(R.id.button_open_item_menu)!!.performClick()
        // A plain row's menu hides the "copy as plain text" entry.
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.menu_list_item_popup_to_plaintext).isVisible)
        menu("styled", R.id.menu_list_item_popup_copy)
        await("html copied") { clipboard.primaryClip!!.getItemAt(0).htmlText == "<b>styled</b>" }
        menu("styled", R.id.menu_list_item_popup_to_plaintext)
        // The plain copy is recognised by its text/plain MIME type rather than by the text, which
        // both copies share.
        await("plain copied") { clipboard.primaryClipDescription!!.getMimeType(0) == ClipDescription.MIMETYPE_TEXT_PLAIN }
        assertEquals("styled", clipText())
        // Both the formatted and the plain copy count, so the row reaches 2.
        await("count 2") { byText("styled")!!.copyCount == 2 }
    }

    @Test
    fun rowMenuAndDetailViewModeTapOpenTheDetailScreenForTheItem() {
        // TAP_TYPE "2" makes a row tap open the detail screen, which the end of this test checks.
        AppSettings.preferences.edit().putString("TAP_TYPE", "2").commit()
        start(clip("plain", 0))
        val id = byText("plain")!!.id
        // The detail screen is another issue's; a plain fragment stands at its destination.
        (activity.navController.graph.findNode(R.id.detail_fragment) as FragmentNavigator.Destination).setClassName("androidx.fragment.app.Fragment")
        fun assertAtDetail() {
            val entry = activity.navController.currentBackStackEntry!!
            assertEquals(R.id.detail_fragment, entry.destination.id)
            assertEquals(ItemType.CLIPBOARD, entry.arguments!!.getSerializable("itemType"))
            assertEquals(id, entry.arguments!!.getInt("itemId"))
        }
        menu("plain", R.id.menu_list_item_popup_detail)
        assertAtDetail()
        activity.navController.popBackStack()
        // Popping back recreates the home page; runCatching treats the moment with no page or
        // adapter yet as not ready.
        await("home again") { runCatching { list().adapter!!.itemCount == 1 }.getOrDefault(false) }
        row("plain").performClick()
        idle()
        assertAtDetail()
    }

    @Test
    fun rowMenuSharesTheItemsTextThroughAChooser() {
        start(clip("first", 0), clip("second", 1))
        // Copying "first" beforehand shows that share uses the menu's row, not the clipboard.
        row("first").performClick()
        await("copied") { snackbarShown("Copied to the clipboard.") }
        menu("second", R.id.menu_list_item_popup_menu_share)
        val started = shadowOf(activity)
        // The chooser is started asynchronously, so the test waits until one is recorded.
        await("chooser") { started.peekNextStartedActivity() != null }
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("second", send.getStringExtra(Intent.EXTRA_TEXT))
        idle()
        // After the looper drains no second activity has been started.
        assertNull(started.nextStartedActivity)
    }

    @Test
    fun pinningStopsAtTenWithADialogAndThePinButtonAndMenuUnpin() {
        // Rows p0 to p9 take orders 0 to 9 and fill the limit of ten; "free" is unpinned.
        start(*Array(10) { clip("p$it", it.toLong(), order = it) }, clip("free", 20))
        menu("free", R.id.menu_list_item_popup_pin)
        val dialog = page().childFragmentManager.findFragmentByTag("pinLimitConfirm") as DialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("You can pin up to 10 items.", dialog.requireArguments().getString("MESSAGE"))
        idle()
        // Refused at the limit, "free" keeps order -1.
        assertEquals(-1, byText("free")!!.orderIndex)

        // Unpinning p9 with the row's pin button leaves nine pinned, so pinning "free" gives it
        // order 9, right after p8.
        row("p9").findViewById<View>(R.id.button_pin)!!.performClick()
        await("p9 unpinned") { byText("p9")!!.orderIndex == -1 }
        await("9 pinned") { page().pinnedCount == 9 }
        menu("free", R.id.menu_list_item_popup_pin)
        await("free pinned after p8") { byText("free")!!.orderIndex == 9 }

        row("p0").findViewById<View>(R.id.button_open_item_menu)!!.performClick()
        val pin = ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.menu_list_item_popup_pin)
        // A pinned row's menu offers "Unpin" under the same id.
        assertEquals("Unpin", pin.title.toString())
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.menu_list_item_popup_pin, 0)
        await("p0 unpinned") { byText("p0")!!.orderIndex == -1 }

        // An owner that sets only one of the row callbacks gets pin taps only through the pin callback.
        val items = (list().adapter as ClipboardListAdapter).currentList
        val tapped = mutableListOf<String>()
        // Submits the tab's list to a fresh adapter, creates and binds a view holder for position
        // 0, and returns its pin button.
        fun pinOf(adapter: ClipboardListAdapter) = adapter.apply { submitList(items) }.onCreateViewHolder(list(), 0).also { adapter.onBindViewHolder(it, 0) }.binding.buttonPin
        // With only the menu callback set, a pin tap records nothing and does not fail.
        pinOf(ClipboardListAdapter().apply { itemMenuButtonClickListener = ClipboardListAdapter.MenuClickCallback { _, _ -> } }).performClick()
        pinOf(ClipboardListAdapter().apply { itemPinButtonClickListener = ClipboardListAdapter.PinClickCallback { item, _ -> tapped += item.text } }).performClick()
        // Only the adapter with a pin callback fired, once, for the first item.
        assertEquals(listOf(items[0].text), tapped)
    }

    @Test
    fun moveToMemoLeavesTheListAndUndoBringsItBackAsItWas() {
        // At the memo limit the oldest memo is marked for removal, and goes only when the move is final.
        AppSettings.preferences.edit().putString("MAX_SAVE_COUNT", "1").commit()
        val memos = db.memoDao()
        // One stored memo reaches the maximum of 1, so the move must make room.
        runBlocking { memos.insert(MemoItem(0, "text/plain", "", "old", null, t0, t0, false, -1, 0, false)) }
        start(clip("keep", 0), clip("move", 1))
        fun memoStates() = runBlocking { memos.getAll() }.map { it.text to it.removePending }
        menu("move", R.id.menu_list_item_popup_move_memo)
        await("moved") { texts() == listOf("keep") && snackbarShown("Moved to memos.") }
        // Until the move is final, "old" is only flagged removePending and "move" already sits as
        // a new memo.
        assertEquals(listOf("old" to true, "move" to false), memoStates())

        undo("Moved to memos.")
        await("back") { texts() == listOf("move", "keep") }
        // Undo puts the row back in its place, removes the new memo and clears the flag on "old".
        await("as it was") { memoStates() == listOf("old" to false) }

        menu("move", R.id.menu_list_item_popup_move_memo)
        await("moved again") { texts() == listOf("keep") && snackbarShown("Moved to memos.") }
        // Letting the snackbar expire makes the move final: the clip and the flagged memo are then
        // deleted.
        timeOut()
        await("clip and old memo deleted") { byText("move") == null && memoStates() == listOf("move" to false) }
        assertTrue(page().binding.buttonSaveClipboard.isEnabled)
    }

    @Test
    fun removeHidesTheRowUndoBringsItBackAndTheTimeOutDeletesIt() {
        start(clip("keep", 0), clip("gone", 1))
        menu("gone", R.id.menu_list_item_popup_remove)
        await("hidden") { texts() == listOf("keep") && snackbarShown("Removed.") }
        // Removal is soft at first: the row is hidden but the item stays, flagged removePending.
        assertTrue(byText("gone")!!.removePending)
        undo("Removed.")
        await("back") { texts() == listOf("gone", "keep") }

        menu("gone", R.id.menu_list_item_popup_remove)
        await("hidden again") { texts() == listOf("keep") }
        // Only the snackbar's time-out deletes the row for good.
        timeOut()
        await("deleted") { byText("gone") == null }
        assertTrue(page().binding.buttonSaveClipboard.isEnabled)
    }

    @Test
    fun saveStoresTheClipboardReplacingAnEqualItemAndMakingRoomAtTheMaximum() {
        AppSettings.preferences.edit().putString("MAX_SAVE_COUNT", "3").commit()
        clipboard.setPrimaryClip(ClipData.newHtmlText("", "hello", "<b>hello</b>"))
        // Three rows already fill the maximum of 3: "pinned" (order 0), "old", and a "hello" equal
        // to the clipboard's HTML.
        start(clip("pinned", -10, order = 0), clip("old", 0), clip("hello", 5, mime = ClipDescription.MIMETYPE_TEXT_HTML, html = "<b>hello</b>"))
        val oldId = byText("hello")!!.id
        val save = page().binding.buttonSaveClipboard
        save.performClick()
        // The button is disabled while saving, so being enabled again marks the end.
        await("saved") { snackbarShown("Saved the clipboard.") && save.isEnabled }
        idle()
        // The bar lies between the tab strip and the card it is anchored to.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        // The snackbar's text view sits two levels below the bar itself.
        val bar = snackbars().last().parent.parent as View
        val tabs = (page().parentFragment as HomeFragment).binding.tabLayout
        // In window coordinates the bar must start at or below the tab strip's bottom and end at
        // or above the card's top.
        assertTrue(top(bar) >= top(tabs) + tabs.height && top(bar) + bar.height <= top(page().binding.cardViewCpOperation))
        val hello = byText("hello")!!
        // Saving equal content replaces the old row with a new one, so the id changes and the
        // count stays 3.
        assertTrue(hello.id != oldId)
        assertEquals("<b>hello</b>", hello.htmlText)
        assertEquals(3, runBlocking { dao.getAll() }.size)

        clipboard.setPrimaryClip(ClipData.newPlainText("", "new"))
        idle()
        save.performClick()
        // A new text at a maximum of 3 removes "old", the oldest unpinned row. "pinned" stays, and
        // stays first.
        await("old made room") { texts() == listOf("pinned", "new", "hello") }
    }

    @Test
    fun saveWithAnEmptyOrUnsupportedClipboardOrATapOnAMissingItemChangesNothing() {
        start(clip("plain", 0))
        // Keeps a row view whose item is deleted next, so the tap reaches an item that no longer
        // exists.
        val stale = row("plain")
        runBlocking { dao.delete(byText("plain")!!) }
        clipboard.setPrimaryClip(ClipData.newPlainText("", "before"))
        stale.performClick()
        await("row gone") { list().adapter!!.itemCount == 0 }
        // The stale tap leaves the clipboard and the snackbar untouched.
        assertEquals("before", clipText())
        assertFalse(snackbarShown("Copied to the clipboard."))

        page().binding.buttonOpenClipboardMenu.performClick()
        // Entry 1 of the clipboard menu leaves the clipboard empty, which the next save reports.
        page().clipboardMenu.listPopupWindow.performItemClick(1)
        idle()
        page().binding.buttonSaveClipboard.performClick()
        await("empty") { snackbarShown("The clipboard is empty.") }
        // A clip described only as image/png is refused as unsupported.
        clipboard.setPrimaryClip(ClipData(ClipDescription("", arrayOf("image/png")), ClipData.Item("x")))
        idle()
        page().binding.buttonSaveClipboard.performClick()
        await("unsupported") { snackbarShown("Unsupported type") }
        // Neither save stored anything.
        assertEquals(0, runBlocking { dao.getCount() })
    }

    @Test
    fun removeAllAsksThenDeletesEveryUnpinnedItemAndIsOnlyEnabledWhileThereAreSome() {
        start(clip("a", 0), clip("b", 1), clip("pinned", 2, order = 0))
        val removeAll = page().binding.buttonAllDelete
        assertTrue(removeAll.isEnabled)
        removeAll.performClick()
        idle()
        val dialog = page().childFragmentManager.findFragmentByTag("removeAllConfirm") as DialogFragment
        assertEquals("Remove all unpinned clipboard items?", dialog.requireArguments().getString("MESSAGE"))
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The pinned row survives, and the message confirms the removal.
        await("removed") { texts() == listOf("pinned") && snackbarShown("Removed all unpinned clipboard items.") }
        // With only pinned rows left, the button is disabled.
        assertFalse(removeAll.isEnabled)
    }
}
