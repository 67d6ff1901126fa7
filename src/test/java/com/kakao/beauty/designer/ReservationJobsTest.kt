/*
 * Drives the timetable on the home screen. timetable picks a shop and a day and waits until the
 * slots are redrawn for that day, and freeSlot opens the request dialog from a slot. The tests
 * register a no-show, a break time that is then edited and deleted, and an offline reservation.
 * Each change is checked on screen through the reservation cards and on the server through held.
 * held signs in over HTTP with a password grant and reads a designer-api path. tapThen latches its
 * tap, so a label is tapped once and the wait then turns to its done condition.
 */
package com.kakao.beauty.designer

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.designer.calendar.DateInfoAdapter
import app.time.timeSlots
import com.kakao.beauty.designer.start.AppDriver
import com.kakao.beauty.designer.start.StandIns
import com.kakao.beauty.designer.start.showingDialog
import com.kakao.beauty.designer.start.signedInHome
import com.kakao.beauty.designer.start.tapText
import com.kakao.beauty.designer.start.touchable
import com.kakao.beauty.designer.start.findShown
import com.kakao.beauty.designer.ui.MainActivity
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailActivity
import com.kakao.beauty.hairshop.designer.R
import com.kakao.beauty.model.designer.DateInfo
import com.soywiz.klock.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import reservation.timeline.TimelineAdapter
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** The timetable's jobs, from the launcher intent as the user goes: no-show, break time, offline reservation. */
@RunWith(RobolectricTestRunner::class)
class ReservationJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private fun s(id: Int) = context.getString(id)
    /**
     * Fixed when the test instance is created, and used for the break-time query one day ahead.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    /** The main account's home screen on [shop] (picked in the shop list), on the date [days] from today. */
    private fun timetable(shop: String, days: Int): AppDriver {
        val d = signedInHome()
        // The shop list opens from the shop's name in the toolbar. Picking a shop, even the first,
        // is a shop change, and the timetable loads on one.
        assertTrue(d.tapThen("헤어살롱 온 강남점", { it.screen().findViewById(R.id.app_bar_layout) }))
        // Only requests after this count are taken as the picked shop's load.
        val before = StandIns.server.requests().size
        // Searched inside the shop list, since the toolbar still shows the current name.
        assertTrue(d.tapThen(shop, { it.screen().findViewById(R.id.shop_list_view) }))
        // As a user waits for the shop's day to show before picking another: today's cards came.
        assertTrue(d.runUntil(60) { StandIns.server.requests().drop(before).any { "/reservations?date=${LocalDate.now()}" in it } })
        assertTrue(d.runUntil(60) {
            val picker = it.screen().findViewById<RecyclerView>(R.id.date_picker_view)
            // Index of the TODAY entry, which is -1 until the strip has loaded; the >= 0 guard
            // turns that into another pass.
            val today = (picker.adapter as DateInfoAdapter).currentList.indexOfFirst { it.type == DateInfo.Type.TODAY }
            // days offsets from today, so -1 is yesterday and 1 is tomorrow; a cell not yet bound
            // gives null and the click is retried.
            today >= 0 && picker.findViewHolderForAdapterPosition(today + days)?.itemView?.performClick() == true
        })
        // The slots stand for the picked day only once the timetable has redrawn them.
        val day = LocalDate.now().plusDays(days.toLong()).let { Date(it.year, it.monthValue, it.dayOfMonth) }
        assertTrue(d.runUntil(60) { (it.screen().findViewById<RecyclerView>(R.id.time_item_view)?.adapter as? TimelineAdapter)?.currentList?.firstOrNull()?.dateTime?.date == day })
        return d
    }

    private fun AppDriver.screen(): View = touchable(activity)

    private fun AppDriver.cards(): View? = screen().findViewById(R.id.reservation_card_item_container_layout)

    /** Taps the view that shows [text] inside [root], through its nearest clickable parent. */
    private fun tap(root: View?, text: String): Boolean {
        return root != null && tapText(root, text)
    }


    /** Taps [text] inside [root] once it shows, then runs until [done]. */
    private fun AppDriver.tapThen(text: String, root: (AppDriver) -> View? = { it.screen() }, done: (AppDriver) -> Boolean = { true }): Boolean {
        var tapped = false
        // Once a tap succeeds it is not repeated, and the remaining passes only wait for done.
        return runUntil(60) { tapped = tapped || tap(root(it), text); tapped && done(it) }
    }

    private fun shows(root: View?, text: String) = root != null && findShown(root) { it is TextView && it.text.toString() == text } != null

    /** Taps the timetable's free half-hour slot at [hour]:00, then [choice] in the dialog it opens. */
    private fun freeSlot(d: AppDriver, hour: Int, choice: String) {
        assertTrue(d.runUntil(60) {
            // Slots are half an hour each from the list's start, so hour 15 is adapter position
            // 30.
            it.screen().findViewById<RecyclerView>(R.id.time_item_view)?.findViewHolderForAdapterPosition(hour * 2)?.itemView?.performClick() == true
        })
        // The choice is the dialog's: the home screen's own buttons carry the same words.
        assertTrue(d.runUntil(60) { showingDialog() != null })
        // The choice is tapped as it appears until the request form's register button shows.
        assertTrue(d.runUntil(60, listOf(choice)) { shows(it.screen(), s(R.string.request_register)) })
    }

    /** The stand-in server's answer to GET designer-api/[path] for the main account. */
    private fun held(path: String): String {
        // A non-2xx answer makes inputStream throw, which fails the test.
        fun call(url: String, auth: String, method: String) = (URL(url).openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Authorization", auth)
            inputStream.bufferedReader().readText()
        }
        // Password grant for signin-main, with client credentials in the Basic header.
        val grant = call(StandIns.server.tokenUrl() + "?username=signin-main&password=password&grant_type=password", "Basic dGVzdDp0ZXN0", "POST")
        // The token is cut out of the JSON by regex, and the !! fails if the grant holds none.
        val token = Regex("\"access_token\":\"([^\"]+)\"").find(grant)!!.groupValues[1]
        return call(StandIns.server.apiBaseUrl() + path, "Bearer $token", "GET")
    }

    @Test
    fun noShowOnAReservationWhoseTimeIsOver() {
        val d = timetable("헤어살롱 온 강남점", -1)
        assertTrue(d.shown.last(), d.tapThen("서민재", { it.cards() }) { it.activity is ReservationDetailActivity })
        // No-show and then OK are tapped as they appear, until the detail screen shows the no-show
        // label.
        assertTrue(d.runUntil(60, listOf(s(R.string.reservation_detail_no_show), s(R.string.dialog_ok))) { shows(it.screen(), "노쇼") })
        // The server must now hold reservation 2009 with the NO_SHOW status.
        assertTrue(held("v1/designers/1001/reservations/2009?provider=KAKAO").contains("\"status\":\"NO_SHOW\""))
        d.activity.onBackPressed()
        assertTrue(d.runUntil(60) { it.activity is MainActivity && shows(it.cards(), "노쇼") })
    }

    @Test
    fun breakTimeRegisteredOnAFreeSlotThenEditedThenDeleted() {
        val d = timetable("스튜디오 결 성수점", 1)
        val breaks = "v1/designers/1002/breaktimes?date=$tomorrow"
        freeSlot(d, 15, s(R.string.reservation_request_dialog_break_time))
        assertTrue(d.runUntil(60, listOf(s(R.string.request_register))) { shows(it.cards(), s(R.string.break_time_screen_title)) })
        // The 15:00 slot becomes a break from 15:00 to 15:30 on the server.
        assertTrue(held(breaks).contains("\"startTime\":\"15:00:00\",\"endTime\":\"15:30:00\""))

        assertTrue(d.tapThen(s(R.string.break_time_screen_title), { it.cards() }) { shows(it.screen(), s(R.string.request_save)) })
        assertTrue(d.tapThen("15:30") { shows(it.screen(), s(R.string.choose_end_time)) })
        // After 16:00 is picked, the end-time chooser must have closed and 16:00 must show.
        assertTrue(d.tapThen("16:00") { shows(it.screen(), "16:00") && !shows(it.screen(), s(R.string.choose_end_time)) })
        assertTrue(d.runUntil(60, listOf(s(R.string.request_save))) { shows(it.cards(), s(R.string.break_time_screen_title)) })
        assertTrue(held(breaks).contains("\"startTime\":\"15:00:00\",\"endTime\":\"16:00:00\""))

        assertTrue(d.tapThen(s(R.string.break_time_screen_title), { it.cards() }) { shows(it.screen(), s(R.string.delete)) })
        // Delete is listed twice, for the button and then its confirmation; the card container
        // must remain with no break card in it.
        assertTrue(d.runUntil(60, listOf(s(R.string.delete), s(R.string.delete))) { it.cards() != null && !shows(it.cards(), s(R.string.break_time_screen_title)) })
        // No break entry is left for that date.
        assertTrue(!held(breaks).contains("\"startTime\""))
    }

    @Test
    fun offlineReservationRegisteredOnAFreeSlotShowsOnTheTimetable() {
        val d = timetable("스튜디오 결 성수점", 1)
        freeSlot(d, 15, s(R.string.reservation_request_dialog_offline_reservation))
        fun field(hint: Int) = findShown(d.screen()) { it is EditText && it.hint?.toString() == s(hint) } as EditText
        field(R.string.offline_reservation_customer_name_hint).setText("한가을")
        field(R.string.offline_reservation_menu_name_hint).setText("레이어드컷")
        // An end before the start is refused, and the end stays 15:30.
        assertTrue(d.tapThen("15:30") { shows(it.screen(), s(R.string.choose_end_time)) })
        // 14:00 may lie above the visible part of the chooser, so each failed pass scrolls
        // item_list up 100 px and returns false to try again.
        assertTrue(d.runUntil(60) { tap(it.screen(), "14:00") || run { it.screen().findViewById<RecyclerView>(R.id.item_list)?.scrollBy(0, -100); false } })
        // The refusal is the same_time_message toast, with the end still at 15:30.
        assertTrue(d.runUntil(60) { ShadowToast.getTextOfLatestToast() == s(R.string.same_time_message) && shows(it.screen(), "15:30") })
        assertTrue(d.runUntil(60, listOf(s(R.string.request_register))) { shows(it.cards(), "한가을") && shows(it.cards(), "레이어드컷") })
    }

    @Test
    fun workingHoursEndingAtHalfPastKeepTheSlotOnTheHourBeforeIt() {
        // Half-hour steps from 10:00 to 12:30 with both ends included, which gives six slots.
        assertEquals(listOf("10:00", "10:30", "11:00", "11:30", "12:00", "12:30"), ("10:00" to "12:30").timeSlots)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            StandIns.server
        }
    }
}
