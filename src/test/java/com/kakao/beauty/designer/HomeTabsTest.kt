/*
 * Drives the signed-in home screen through its tabs under Robolectric and checks what each one
 * shows: review rows, the shop switcher's reservations, the add menu's two registration screens,
 * deleting style photos and replying to reviews. Each test starts from signedInHome, waits on
 * conditions with runUntil and asserts that they came true, using the last entry of the driver's
 * shown list as the failure message. The root, page and shows helpers read from whichever activity
 * is current, so they must be read again after a screen changes. StandIns.server is referenced in
 * @BeforeClass so it is in place before the first test.
 */
package com.kakao.beauty.designer

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.designer.start.AppDriver
import com.kakao.beauty.designer.start.StandIns
import com.kakao.beauty.designer.start.showingDialog
import com.kakao.beauty.designer.start.findShown
import com.kakao.beauty.designer.start.signedInHome
import com.kakao.beauty.designer.start.tapText
import com.kakao.beauty.designer.ui.MainActivity
import com.kakao.beauty.designer.ui.reply.write.ReplyWriteActivity
import com.kakao.beauty.designer.ui.reservation.request.breaktime.BreakTimeFragment
import com.kakao.beauty.designer.ui.reservation.request.offline.OfflineReservationFragment
import com.kakao.beauty.designer.ui.style.photo.PhotoViewHolder
import com.kakao.beauty.hairshop.designer.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen's tabs, from the launcher intent as the user goes (main account, two shops). */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    /**
     * Resolves labels from the app's string resources, so taps and matches use the same text the
     * app displays.
     */
    private val context = RuntimeEnvironment.getApplication()
    private fun text(id: Int) = context.getString(id)

    /**
     * This is a getter, so each read takes the decor view of the activity that is current at that
     * moment, for example the reply screen.
     */
    private val AppDriver.root: View get() = activity.window.decorView


    /**
     * Matches on a substring, so a label inside longer text, such as a count sentence, still
     * counts.
     */
    private fun shows(root: View, label: String) = findShown(root) { it is TextView && label in it.text.toString() } != null

    /**
     * This is the inner fragment of the primary navigation host. It is null if the host or its
     * child primary fragment is not set.
     */
    private val AppDriver.page: Fragment?
        get() = (activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment

    @Test
    fun reviewsTabShowsItsRows() {
        val driver = signedInHome()
        // tapText reports whether it found and tapped the label, so the assert fails here if the
        // Reviews tab is not on screen.
        assertTrue(tapText(driver.root, text(R.string.main_tab_review)))
        assertTrue(driver.shown.last(), driver.runUntil(60) { d ->
            val list = d.activity.findViewById<RecyclerView>(R.id.review_list)
            // The list must have at least two children, and one of them must show the masked
            // reviewer name.
            list.childCount > 1 && shows(list, "이*연")
        })
    }

    /** Opens the shop switcher from the toolbar's shop name and picks the second shop. */
    private fun switchToSecondShop(driver: AppDriver) {
        // Tapping the current shop's name in the toolbar opens the switcher.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> tapText(d.root, "헤어살롱 온 강남점") })
        // The second shop is searched for only inside shop_list_view, so matching text elsewhere
        // on screen cannot be tapped instead.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> tapText(d.activity.findViewById(R.id.shop_list_view), "스튜디오 결 성수점") })
    }

    @Test
    fun shopSwitcherShowsTheSecondShopsReservations() {
        val driver = signedInHome()
        // The test waits for the first shop's customer before switching, so that the later check
        // for that customer's absence means something.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> shows(d.root, "이서연") })
        switchToSecondShop(driver)
        // Both conditions together show that the list was replaced. The second shop's customer
        // appears and the first shop's customer is gone.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> shows(d.root, "임수아") && !shows(d.root, "이서연") })
    }

    @Test
    fun secondShopsAddButtonsOpenTheirRegistrations() {
        val driver = signedInHome()
        switchToSecondShop(driver)
        val menu = text(R.string.main_reservation_menu)
        // "+" shows once the shop has no CRM; it opens the two add buttons.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> tapText(d.root, menu) })
        // The break-time label is passed to runUntil, and the wait ends once the inner page is a
        // BreakTimeFragment.
        assertTrue(driver.shown.last(), driver.runUntil(60, listOf(text(R.string.main_break_time))) { it.page is BreakTimeFragment })
        // Going back leaves the break-time screen so the menu can be opened again for the second
        // button.
        driver.activity.onBackPressed()
        // The page is checked before the menu is tapped, so the tap cannot land before the back
        // navigation has finished.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> d.page !is BreakTimeFragment && tapText(d.root, menu) })
        assertTrue(driver.shown.last(), driver.runUntil(60, listOf(text(R.string.main_offline_reservation))) { it.page is OfflineReservationFragment })
    }

    /**
     * Only attached children of the style grid are examined, and rows whose holder is not a
     * PhotoViewHolder are dropped. The result therefore covers photo rows on screen, not the whole
     * adapter.
     */
    private fun photos(d: AppDriver): List<ViewGroup> {
        val list = d.activity.findViewById<RecyclerView>(R.id.style_recycler_view)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildViewHolder(it) is PhotoViewHolder }.map { it as ViewGroup }
    }

    @Test
    fun tickedStylesAreDeletedOnTheServerAndFromTheList() {
        val driver = signedInHome()
        assertTrue(tapText(driver.root, text(R.string.main_tab_style)))
        // Three photos is the starting count. After two are ticked, one should remain.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> photos(d).size == 3 })
        // Each photo's check mark is its second child (the image has no text to tap).
        photos(driver).take(2).forEach { it.getChildAt(1).performClick() }
        // The button bar is looked up once, and its visibility is read again after the delete.
        val bar = driver.activity.findViewById<View>(R.id.main_style_buttons)
        // The delete label is searched for only inside the button bar.
        assertTrue(driver.shown.last(), driver.runUntil(60) { tapText(bar, text(R.string.main_style_delete)) })
        // The confirmation, then the list reloads from the server without them and the bar hides.
        assertTrue(driver.shown.last(), driver.runUntil(60, listOf(text(R.string.dialog_ok))) { d ->
            photos(d).size == 1 && bar.visibility != View.VISIBLE && showingDialog() == null &&
                shows(d.activity.findViewById(R.id.style_recycler_view), context.getString(R.string.style_count_text, 1))
        })
    }

    @Test
    fun styleDeleteThatFailsOnTheServerLeavesTheAppRunning() {
        val driver = signedInHome()
        assertTrue(tapText(driver.root, text(R.string.main_tab_style)))
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> photos(d).size == 3 })
        // Only one photo is ticked, so a delete that fails should leave all three in place.
        photos(driver).first().getChildAt(1).performClick()
        val bar = driver.activity.findViewById<View>(R.id.main_style_buttons)
        assertTrue(driver.shown.last(), driver.runUntil(60) { tapText(bar, text(R.string.main_style_delete)) })
        // An exception that nothing handles reaches the thread's handler: on a device, a crash.
        val crashes = mutableListOf<Throwable>()
        // The current handler is kept so it can be restored in finally.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // With the server stopped, the delete request cannot succeed.
        StandIns.server.stop()
        try {
            // The result is ignored. This run only gives the failed request time to play out, with
            // the OK label passed for the confirmation.
            driver.runUntil(10, listOf(text(R.string.dialog_ok)))
        } finally {
            // The server and the handler are restored in finally, so later tests run normally even
            // if runUntil throws.
            StandIns.server.start()
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        // The crash list is the failure message, so anything that escaped is shown. The grid must
        // still hold three photos.
        assertTrue(crashes.toString(), crashes.isEmpty() && photos(driver).size == 3)
    }

    /** Types [comment] on the reply screen and posts it, back to the home screen. */
    private fun postReply(driver: AppDriver, comment: String) {
        // The wait needs the reply screen and a shown EditText. The text below goes into the first
        // EditText found.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> d.activity is ReplyWriteActivity && findShown(d.root) { it is EditText } != null })
        (findShown(driver.root) { it is EditText } as EditText).setText(comment)
        val post = text(R.string.reply_write_submit)
        // On each pass the button is clicked only while the reply screen is current and the button
        // is enabled. The wait ends once MainActivity is back.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d ->
            if (d.activity is ReplyWriteActivity) findShown(d.root) { it is TextView && it.text == post && it.isEnabled }?.performClick()
            d.activity is MainActivity
        })
    }

    @Test
    fun reviewReplyIsWrittenEditedAndDeleted() {
        val driver = signedInHome()
        assertTrue(tapText(driver.root, text(R.string.main_tab_review)))
        // The row of the review that has no reply yet.
        fun row(d: AppDriver): View? {
            // Returns null instead of failing while the review list is not in the current
            // activity, for example while the reply screen is open.
            val list = d.activity.findViewById<RecyclerView>(R.id.review_list) ?: return null
            // The row is found by the masked reviewer name, so it stays the same review after the
            // list reloads.
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it, "이*연") }
        }
        // The result is true only if the row exists and its write-reply label was tapped. A
        // missing row counts as not yet.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> row(d)?.let { tapText(it, text(R.string.review_write_reply)) } == true })
        postReply(driver, "감사합니다")
        // The new reply must show in the row before its edit label is tapped.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> row(d)?.let { shows(it, "감사합니다") && tapText(it, text(R.string.review_reply_edit)) } == true })
        postReply(driver, "또 오세요")
        // The edited text must show before the delete label is tapped.
        assertTrue(driver.shown.last(), driver.runUntil(60) { d -> row(d)?.let { shows(it, "또 오세요") && tapText(it, text(R.string.review_reply_delete)) } == true })
        // After the confirmation, the row must drop the reply and offer the write-reply label
        // again.
        assertTrue(driver.shown.last(), driver.runUntil(60, listOf(text(R.string.dialog_ok))) { d ->
            row(d)?.let { !shows(it, "또 오세요") && shows(it, text(R.string.review_write_reply)) } == true
        })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            // Referencing the server here sets it up once for the class, before any test runs.
            StandIns.server
        }
    }
}
