/*
 * Checks MainActivity's home screen under Robolectric: its two tabs, the clipboard and memo list
 * pages inside its view pager, the tab badges, and the card showing the system clipboard. Tests
 * seed rows through the DAOs with times offset in minutes from t0, start the activity, then poll
 * with await, since lists and badges fill from database queries that may land after the first
 * looper flush. Pages are found by the tags ViewPager2's fragment adapter gives them, and rows are
 * read by forcing a layout on the RecyclerView. Stored settings are written to AppSettings
 * preferences before start when a test needs them.
 */
package io.github.dorvazo.cliptank

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clipboard.db.ClipboardItem
import app.clipboard.db.MemoItem
import app.clipboard2.AppSettings
import io.github.dorvazo.cliptank.clipboard_list.ClipboardListFragment
import io.github.dorvazo.cliptank.memo_list.MemoListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest : AppTest() {
    /**
     * Rows differ only by minutes added to this time, so ordering by time follows those offsets.
     */
    private val t0 = LocalDateTime.of(2024, 1, 2, 3, 4, 5)
    /**
     * A getter, so each use reads the database from the current application instance.
     */
    private val db get() = MyApplication.getInstance().database
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Follows the latest controller, so after a restart it is the new activity.
     */
    private val activity get() = controller.get()

    private fun start() {
        // Each call replaces the controller; setup runs the lifecycle to resumed.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls the condition, flushing the looper and sleeping 10 ms each round so queued database
     * work can deliver; fails with the label after about five seconds.
     */
    private fun await(what: String, until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!until()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(10)
        }
    }

    private fun home() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as HomeFragment

    /**
     * ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which equals the
     * position while ids are positions: f0 is the clipboard page, f1 the memo page.
     */
    private fun clipboardPage() = home().childFragmentManager.findFragmentByTag("f0") as ClipboardListFragment
    private fun memoPage() = home().childFragmentManager.findFragmentByTag("f1") as MemoListFragment

    /**
     * Measures and lays out the list at a fixed 480 by 4000 pixels so rows are bound as child
     * views; texts come in screen order and cover only the rows that fit.
     */
    private fun rowTexts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_view_content)!!.text.toString() }
    }

    /**
     * Passes 0 as the first field; created is t0 plus minutes and updated t0 plus updated. An
     * order of -1 leaves the row unpinned, while 0 pins it, as pinnedCount shows below.
     */
    private fun clip(text: String, minutes: Long, order: Int = -1, updated: Long = minutes) = ClipboardItem(
        0, "text/plain", "", text, null, t0.plusMinutes(minutes), t0.plusMinutes(updated), false, order, 0, null, null, false)

    /**
     * Same shape as clip for memos, always unpinned with order -1.
     */
    private fun memo(text: String, minutes: Long) =
        MemoItem(0, "text/plain", "", text, null, t0.plusMinutes(minutes), t0.plusMinutes(minutes), false, -1, 0, false)

    @Test
    fun startShowsHomeWithBothTabsAndNavigatesUnderTheActionBar() {
        start()
        val tabs = home().binding.tabLayout
        assertEquals(listOf("Clipboard", "Memo"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(clipboardPage().isResumed)
        assertEquals("ClipTank", activity.supportActionBar!!.title.toString())

        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(R.id.about_fragment)))
        idle()
        assertEquals(R.id.about_fragment, activity.navController.currentDestination!!.id)
        assertEquals("About", activity.supportActionBar!!.title.toString())
        // Going up from About pops back to home and reports true.
        assertTrue(activity.onSupportNavigateUp())
        idle()
        assertEquals(R.id.home_fragment, activity.navController.currentDestination!!.id)
        // At the start destination the fallback answers: nothing to go up to.
        assertFalse(activity.onSupportNavigateUp())
    }

    @Test
    fun selectedTabIsStoredAndComesBackOnTheNextStart() {
        start()
        home().binding.tabLayout.getTabAt(1)!!.select()
        idle()
        assertEquals("MEMO", AppSettings.preferences.getString("USER_CURRENT_TAB", null))
        // The activity is torn down and the next one starts without saved state, so the tab can
        // only come back from preferences.
        controller.pause().stop().destroy()

        start()
        assertEquals(1, home().binding.viewPager2.currentItem)
        assertTrue(memoPage().isResumed)
    }

    @Test
    fun reselectingTheClipboardTabScrollsItsListToTheTop() {
        // Forty rows a minute apart, enough that scrolling to the last moves the first visible
        // position past 0.
        runBlocking { repeat(40) { db.clipboardDao().insert(clip("row $it", it.toLong())) } }
        start()
        val list = clipboardPage().binding.recyclerView
        await("40 rows") { list.adapter!!.itemCount == 40 }
        list.scrollToPosition(39)
        idle()
        val manager = list.layoutManager as LinearLayoutManager
        assertTrue(manager.findFirstVisibleItemPosition() > 0)

        // Tab 0 is already selected, so this is a reselect, which the home screen answers by
        // scrolling the clipboard list to position 0.
        home().binding.tabLayout.getTabAt(0)!!.select()
        idle()
        assertEquals(0, manager.findFirstVisibleItemPosition())
    }

    @Test
    fun tabBadgesShowTheSavedItemCountsAndNoNumberAtZero() {
        start()
        // Rows are inserted after start, so the badges must follow live counts rather than a count
        // taken at launch.
        runBlocking {
            db.clipboardDao().insert(clip("a", 0))
            db.clipboardDao().insert(clip("b", 1))
            db.memoDao().insert(memo("m", 0))
        }
        val tabs = home().binding.tabLayout
        // badge is null until created; the ?. keeps the poll going instead of throwing.
        await("badges 2 and 1") { tabs.getTabAt(0)!!.badge?.number == 2 && tabs.getTabAt(1)!!.badge?.number == 1 }

        runBlocking { db.clipboardDao().deleteAll() }
        // At zero the badge remains without a number; comparing hasNumber() to false also rejects
        // a missing badge, which yields null.
        await("no clipboard number") { tabs.getTabAt(0)!!.badge?.hasNumber() == false }
        assertEquals(1, tabs.getTabAt(1)!!.badge!!.number)
    }

    @Test
    fun clipboardPageListsSavedItemsPinnedFirstThenNewestAndFollowsTheDatabase() {
        runBlocking {
            // The newline is expected to show as a space on the row, as the expected "old line"
            // shows.
            db.clipboardDao().insert(clip("old\nline", 0))
            db.clipboardDao().insert(clip("newest", 2))
            // Created at minute 1 but pinned, so it is listed before newest at minute 2 and old at
            // minute 0.
            db.clipboardDao().insert(clip("pinned", 1, order = 0))
        }
        start()
        val page = clipboardPage()
        await("3 rows") { page.binding.recyclerView.adapter!!.itemCount == 3 }
        assertEquals(listOf("pinned", "newest", "old line"), rowTexts(page.binding.recyclerView))
        // The save count reads stored rows over 100.
        assertEquals("3/100", page.binding.textViewSaveCount.text.toString())
        assertEquals(1, page.pinnedCount)

        // At minute 3 this is the newest unpinned row, so it lands right after the pinned one.
        runBlocking { db.clipboardDao().insert(clip("added", 3)) }
        await("4 rows") { page.binding.recyclerView.adapter!!.itemCount == 4 }
        assertEquals(listOf("pinned", "added", "newest", "old line"), rowTexts(page.binding.recyclerView))
        assertEquals("4/100", page.binding.textViewSaveCount.text.toString())
    }

    @Test
    fun clipboardPageSortsByTheSavedSortState() {
        // Not pinned first, by updated time: the pinned row takes its place by time.
        AppSettings.preferences.edit().putString("USER_CLIPBOARD_SORT_ORDER", "{\"pinFirst\":false,\"sortType\":2}").commit()
        runBlocking {
            // Updated times are 5 for edited, 1 for pinned and 2 for plain, so sorting newest
            // update first gives edited, plain, pinned.
            db.clipboardDao().insert(clip("edited", 0, updated = 5))
            db.clipboardDao().insert(clip("pinned", 1, order = 0))
            db.clipboardDao().insert(clip("plain", 2))
        }
        start()
        val list = clipboardPage().binding.recyclerView
        await("3 rows") { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("edited", "plain", "pinned"), rowTexts(list))
    }

    @Test
    fun memoPageListsMemosAndFollowsTheDatabase() {
        runBlocking {
            db.memoDao().insert(memo("first", 0))
            db.memoDao().insert(memo("second", 1))
        }
        start()
        home().binding.tabLayout.getTabAt(1)!!.select()
        idle()
        val page = memoPage()
        await("2 memos") { page.binding.recyclerView.adapter!!.itemCount == 2 }
        // Memos are listed newest first by default: second at minute 1 above first at minute 0.
        assertEquals(listOf("second", "first"), rowTexts(page.binding.recyclerView))
        assertEquals("2/100", page.binding.textViewSaveCount.text.toString())

        runBlocking { db.memoDao().insert(memo("third", 2)) }
        await("3 memos") { page.binding.recyclerView.adapter!!.itemCount == 3 }
        assertEquals(listOf("third", "second", "first"), rowTexts(page.binding.recyclerView))
    }

    @Test
    fun clipboardCardShowsTheSystemClipboardWhileTheWindowHasFocus() {
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        clipboard.setPrimaryClip(ClipData.newPlainText("", "hello"))
        start()
        val binding = clipboardPage().binding
        // The card reads the clipboard only while the window has focus, as the loss-of-focus
        // checks below show, so focus is given through the controller.
        controller.windowFocusChanged(true)
        idle()
        assertEquals("hello", binding.textViewCurrentClipboardItem.text.toString())
        assertTrue(binding.buttonSaveClipboard.isEnabled)
        // A supported type shows its type icon.
        assertEquals(View.VISIBLE, binding.imageViewTypeIcon.visibility)

        // A change while focused reaches the card through the activity's clipboard listener.
        clipboard.setPrimaryClip(ClipData.newHtmlText("", "changed", "<b>changed</b>"))
        idle()
        assertEquals("changed", binding.textViewCurrentClipboardItem.text.toString())

        // The card's menu: item 0 makes the clipboard plain text, item 1 clears it; both titles show in full.
        binding.buttonOpenClipboardMenu.performClick()
        idle()
        // The popup's list view exists only once the menu is shown.
        val rows = clipboardPage().clipboardMenu.listPopupWindow.listView!!
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.text_view_item)!! }
        assertEquals(listOf("Make plain text", "Clear clipboard"), titles.map { it.text.toString() })
        // Each title view is at least as wide as its measured text plus paddings, so no title is
        // cut off.
        titles.forEach { assertTrue(it.width >= it.paint.measureText(it.text.toString()) + it.totalPaddingLeft + it.totalPaddingRight) }
        // A row view recycled for another position shows that position's title.
        assertEquals("Clear clipboard", rows.adapter.getView(1, rows.getChildAt(0), rows).findViewById<TextView>(R.id.text_view_item)!!.text.toString())
        clipboardPage().clipboardMenu.listPopupWindow.performItemClick(0)
        idle()
        // Item 0 replaces the HTML clip with a plain-text one carrying the same text.
        assertEquals(ClipDescription.MIMETYPE_TEXT_PLAIN, clipboard.primaryClipDescription!!.getMimeType(0))
        assertEquals("changed", clipboard.primaryClip!!.getItemAt(0).text.toString())
        binding.buttonOpenClipboardMenu.performClick()
        clipboardPage().clipboardMenu.listPopupWindow.performItemClick(1)
        idle()
        assertEquals("The clipboard is empty.", binding.textViewCurrentClipboardItem.text.toString())

        controller.windowFocusChanged(false)
        idle()
        // Without focus the card shows a dash and both of its buttons are off.
        assertEquals("-", binding.textViewCurrentClipboardItem.text.toString())
        assertFalse(binding.buttonSaveClipboard.isEnabled)
        assertFalse(binding.buttonOpenClipboardMenu.isEnabled)

        // A clip whose only type is image/png: the card names the unsupported type, and saving
        // stays off.
        clipboard.setPrimaryClip(ClipData(ClipDescription("", arrayOf("image/png")), ClipData.Item("x")))
        controller.windowFocusChanged(true)
        idle()
        assertEquals("Unsupported type[image/png]", binding.textViewCurrentClipboardItem.text.toString())
        assertFalse(binding.buttonSaveClipboard.isEnabled)

    }
}
