package io.github.dorvazo.cliptank

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.LinearLayoutManager
import app.clipboard.db.MemoItem
import app.clipboard2.AppSettings
import com.google.android.material.R.id.snackbar_action
import com.google.android.material.R.id.snackbar_text
import dialog.EditDialogFragment
import io.github.dorvazo.cliptank.common.enums.ItemType
import io.github.dorvazo.cliptank.memo_list.MemoListFragment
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
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration
import java.time.LocalDateTime

/** The memo tab's actions, driven through the views of the running MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MemoListActionsTest : AppTest() {
    private val t0 = LocalDateTime.of(2024, 1, 2, 3, 4, 5)
    /**
     * A getter, so each use reaches the current application's database.
     */
    private val memoDao get() = MyApplication.getInstance().database.memoDao()
    private lateinit var activity: MainActivity
    private lateinit var page: MemoListFragment

    /** Starts the app on the memo tab with [memos] stored and waits for their rows. */
    private fun start(vararg memos: MemoItem) {
        runBlocking { memos.forEach { memoDao.insert(it) } }
        // Stored before the activity is built, so the home screen opens on the memo page.
        AppSettings.setCurrentTab(ItemType.MEMO)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The !! relies on the home destination being in place right after setup, before the
        // looper is flushed.
        val home = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        idle()
        // f1 is the tag ViewPager2's adapter gives the page at position 1.
        page = home.childFragmentManager.findFragmentByTag("f1") as MemoListFragment
        // With no memos given, this waits for an empty adapter.
        await("${memos.size} rows") { page.binding.recyclerView.adapter!!.itemCount == memos.size }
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
     * A non-null html stores the memo as text/html with that markup; otherwise it is plain text.
     * order -1 leaves it unpinned, 0 and up pins it.
     */
    private fun memo(text: String, minutes: Long, order: Int = -1, html: String? = null, updated: Long = minutes) = MemoItem(
        0, if (html == null) "text/plain" else "text/html", "", text, html, t0.plusMinutes(minutes), t0.plusMinutes(updated), false, order, 0, false)

    /**
     * Lays the list out at 480 by 4000 pixels so its rows are bound; only rows that fit are
     * returned, in screen order.
     */
    private fun rows(): List<View> {
        val list = page.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts() = rows().map { it.findViewById<TextView>(R.id.text_view_content)!!.text.toString() }
    /**
     * first throws if no bound row shows exactly that text, failing the test.
     */
    private fun row(text: String) = rows().first { it.findViewById<TextView>(R.id.text_view_content)!!.text == text }
    /**
     * Null once the memo is gone from the database.
     */
    private fun stored(text: String) = runBlocking { memoDao.getAll() }.firstOrNull { it.text == text }
    /**
     * Looks up the Material snackbar's text view by its library id; null while no snackbar is
     * shown.
     */
    private fun snackbar() = activity.findViewById<TextView>(snackbar_text)?.text?.toString()

    /** Opens the row's menu and picks [item]. */
    private fun menu(text: String, item: Int) {
        row(text).findViewById<View>(R.id.button_open_item_menu)!!.performClick()
        // ShadowPopupMenu records the popup the row's button opened, and performIdentifierAction
        // runs the chosen item's handler as a tap would.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
        idle()
    }

    /**
     * Null when no dialog fragment has the tag or its dialog has not been created.
     */
    private fun dialog(tag: String) = (page.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog as AlertDialog?

    /** Detail is another screen's: a plain fragment stands for it, the navigation itself is real. */
    private fun standInDetail() {
        // Must run before the navigation, since the factory is asked only when the fragment is
        // instantiated; every other class name goes to the default factory.
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String) =
                if (name.endsWith(".DetailFragment")) Fragment() else super.instantiate(loader, name)
        }
    }

    /**
     * Checks that detail is on top, then returns its item type and item id arguments as a pair.
     */
    private fun detailArgs() = activity.navController.currentBackStackEntry!!.run {
        assertEquals(R.id.detail_fragment, destination.id)
        arguments!!.getSerializable("itemType") to arguments!!.getInt("itemId")
    }

    @Test
    fun addButtonStoresATypedMemoScrollsToItAndSaysSo() {
        start(*Array(30) { memo("row $it", it.toLong()) })
        val manager = page.binding.recyclerView.layoutManager as LinearLayoutManager
        // Scrolling to the last of 30 rows moves the first visible position away from 0.
        page.binding.recyclerView.scrollToPosition(29)
        idle()
        assertTrue(manager.findFirstVisibleItemPosition() > 0)
        page.binding.floatingActionButton.performClick()
        idle()
        val dialog = dialog("add")!!
        val ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val edit = (page.childFragmentManager.findFragmentByTag("add") as EditDialogFragment).binding!!.editText
        // OK starts disabled and follows the text: on with any text, off again when emptied.
        assertFalse(ok.isEnabled)
        edit.setText("new memo")
        assertTrue(ok.isEnabled)
        // Empty text: OK goes off again.
        edit.setText("")
        assertFalse(ok.isEnabled)
        edit.setText("new memo")
        ok.performClick()
        idle()

        // The insert lands later, so the database is polled.
        await("stored") { stored("new memo") != null }
        // The list scrolls back to position 0, where the new memo, being newest, sits.
        await("scrolled to the new memo") { manager.findFirstVisibleItemPosition() == 0 }
        assertEquals("new memo", texts()[0])
        val memo = stored("new memo")!!
        assertEquals(ClipDescription.MIMETYPE_TEXT_PLAIN, memo.mimeType)
        // A typed memo is stored as plain text and unpinned.
        assertEquals(-1, memo.orderIndex)
        await("message") { snackbar() == "Added the memo." }
        // The vibrator shadow records the last vibration length, 50 ms for this add.
        assertEquals(50L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)
    }

    @Test
    fun sortPopupSavesTheMemoSortOrderAndTheListFollowsIt() {
        // The clipboard's own order must not steer the memo list.
        AppSettings.preferences.edit().putString("USER_CLIPBOARD_SORT_ORDER", "{\"pinFirst\":false,\"sortType\":2}").commit()
        start(memo("edited", 0, updated = 5), memo("plain", 1), memo("pinned", 2, order = 0))
        // Despite the clipboard setting, memos come pinned first, then newest created: plain at
        // minute 1 before edited at minute 0.
        assertEquals(listOf("pinned", "plain", "edited"), texts())

        page.binding.buttonOpenSortMenu.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Sorting by registration is the checked default.
        assertTrue(popup.menu.findItem(R.id.menu_list_sort_registered).isChecked)
        popup.menu.performIdentifierAction(R.id.menu_list_sort_updated, 0)
        idle()
        // Choosing updated keeps pinFirst on and stores sortType 2 under the memo key only.
        assertEquals("{\"pinFirst\":true,\"sortType\":2}", AppSettings.preferences.getString("USER_MEMO_SORT_ORDER", null))
        // Pinned stays on top, then edited with its update at 5 beats plain at 1.
        assertEquals(listOf("pinned", "edited", "plain"), texts())

        // The pin item turns pinFirst off, so updated time alone decides: edited 5, pinned 2,
        // plain 1.
        popup.menu.performIdentifierAction(R.id.menu_list_sort_pin, 0)
        idle()
        assertEquals("{\"pinFirst\":false,\"sortType\":2}", AppSettings.preferences.getString("USER_MEMO_SORT_ORDER", null))
        assertEquals(listOf("edited", "pinned", "plain"), texts())
        assertEquals("{\"pinFirst\":false,\"sortType\":2}", AppSettings.preferences.getString("USER_CLIPBOARD_SORT_ORDER", null))
    }

    @Test
    fun tappingAMemoCopiesItAsHtmlOrOpensItsDetailByTheTapType() {
        start(memo("bold", 0, html = "<b>bold</b>"))
        // A formatted memo shows as formatted.
        assertEquals(app.getString(R.string.formatted_text), row("bold").findViewById<View>(R.id.image_view_text_type)!!.contentDescription)

        // With vibration off the tap must leave the vibrator shadow at 0.
        AppSettings.preferences.edit().putBoolean("VIBRATION", false).commit()
        // By default a tap copies the memo with its HTML and counts the copy.
        row("bold").performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        await("copied") { clipboard.primaryClip?.getItemAt(0)?.htmlText == "<b>bold</b>" }
        await("counted") { stored("bold")!!.copyCount == 1 }
        await("message") { snackbar() == "Copied to the clipboard." }
        assertEquals(0L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)

        // TAP_TYPE "2" makes the same tap open detail instead.
        AppSettings.preferences.edit().putString("TAP_TYPE", "2").commit()
        standInDetail()
        row("bold").performClick()
        idle()
        assertEquals(ItemType.MEMO to stored("bold")!!.id, detailArgs())
    }

    @Test
    fun rowMenuCopiesPlainSharesPinsAndRemovesWithUndo() {
        start(memo("bold", 0, html = "<b>bold</b>"), memo("other", 1))
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // This item copies the text alone with a plain MIME type.
        menu("bold", R.id.menu_list_item_popup_to_plaintext)
        await("plain copy") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "bold" }
        assertEquals(ClipDescription.MIMETYPE_TEXT_PLAIN, clipboard.primaryClipDescription!!.getMimeType(0))

        menu("bold", R.id.menu_list_item_popup_menu_share)
        var chooser: Intent? = null
        // nextStartedActivity removes the start from the queue, so the loop keeps the intent the
        // moment it appears.
        await("share chooser") { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps a send intent carrying the memo's text.
        assertEquals("bold", (chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))

        // Pin from the menu, unpin with the row's pin button.
        menu("other", R.id.menu_list_item_popup_pin)
        // Pinning sets orderIndex to 0 and shows the row's pin button.
        await("pinned") { stored("other")!!.orderIndex == 0 && row("other").findViewById<View>(R.id.button_pin)!!.visibility == View.VISIBLE }
        assertEquals(1, page.pinnedCount)
        row("other").findViewById<View>(R.id.button_pin)!!.performClick()
        await("unpinned") { stored("other")!!.orderIndex == -1 && page.pinnedCount == 0 }

        // Remove, undo, remove again and let the message go: then the memo is gone for good.
        menu("bold", R.id.menu_list_item_popup_remove)
        await("hidden") { texts() == listOf("other") }
        await("message") { snackbar() == "Removed." }
        // Tapping the snackbar's action undoes the removal.
        activity.findViewById<View>(snackbar_action)!!.performClick()
        // bold is back below other, since other was created later.
        await("back") { texts() == listOf("other", "bold") }
        menu("bold", R.id.menu_list_item_popup_remove)
        await("hidden again") { texts() == listOf("other") }
        // Moving the looper clock on 3 seconds lets the message expire, after which the memo is
        // deleted from the database, as the next poll checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await("deleted") { stored("bold") == null }
        // The add button is enabled again once the removal is through.
        assertTrue(page.binding.floatingActionButton.isEnabled)

        standInDetail()
        menu("other", R.id.menu_list_item_popup_detail)
        assertEquals(ItemType.MEMO to stored("other")!!.id, detailArgs())
    }

    @Test
    fun pinLimitAsksInsteadOfPinningAndRemoveAllKeepsThePinned() {
        // Ten memos pinned with orders 0 to 9, plus two unpinned ones.
        start(*Array(10) { memo("pinned $it", it.toLong(), order = it) }, memo("loose", 20), memo("loose too", 21))
        assertEquals(10, page.pinnedCount)
        // With 10 pinned, the pin action opens a confirmation dialog.
        menu("loose", R.id.menu_list_item_popup_pin)
        assertTrue(dialog("pinLimitConfirm")!!.isShowing)
        dialog("pinLimitConfirm")!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming still leaves the memo unpinned.
        assertEquals(-1, stored("loose")!!.orderIndex)

        // Remove all asks first; confirming deletes only the unpinned memos, leaving the 10 pinned
        // ones.
        page.binding.buttonAllDelete.performClick()
        idle()
        dialog("removeAllConfirm")!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        await("unpinned gone") { runBlocking { memoDao.getAll() }.size == 10 }
        assertNull(stored("loose"))
        await("message") { snackbar() == "Removed all unpinned memos." }
    }
}
