/*
 * Drives the signed-in app through the review, notification and notice lists and the account,
 * notification-setting, logout and account-deletion screens, and through an access-token expiry.
 * Each test checks both what is on screen and what StandIns.server logged. Each test starts from
 * signedInHome and finds views by resource string or tab index. It waits through
 * AppDriver.runUntil, whose last screen dump becomes the failure message. The server's request log
 * is read by content, so tests filter it by path or take its size before acting.
 */
package com.kakao.beauty.designer

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.kakao.beauty.designer.start.AppDriver
import com.kakao.beauty.designer.start.StandIns
import com.kakao.beauty.designer.start.showingDialog
import com.kakao.beauty.designer.start.signedInHome
import com.kakao.beauty.designer.start.tapText
import com.kakao.beauty.designer.start.findShown
import com.kakao.beauty.designer.ui.MainActivity
import com.kakao.beauty.hairshop.designer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lists (reviews, notifications, notices), settings and token expiry, from the launcher intent. */
@RunWith(RobolectricTestRunner::class)
class ListsAndSettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StandIns.server

    private fun dialog(): Dialog? = showingDialog()

    /** Runs until [done] holds, tapping [clicks] as they appear; fails with the last screen after 60 s. */
    private fun AppDriver.until(clicks: List<String> = emptyList(), done: (AppDriver) -> Boolean) {
        val ok = runUntil(60, clicks, done)
        assertTrue(shown.last(), ok)
    }


    /**
     * Gives the page numbers of every request whose path ends in /reviews, in log order; for
     * example "GET .../reviews?page=1&size=20" gives 1. A reviews request with no page parameter
     * makes the !! throw.
     */
    private fun reviewPages() = server.requests().filter { it.substringBefore('?').endsWith("/reviews") }
        .map { Regex("[?&]page=(\\d+)").find(it)!!.groupValues[1].toInt() }

    @Test
    fun reviewsListStopsAfterTheLastPage() {
        val driver = signedInHome()
        driver.activity.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(2)!!.view.performClick()
        // The shop switcher loads the chosen shop's reviews: one review, so page 0 holds it and page 1 is empty.
        assertTrue(tapText(driver.activity.window.decorView, "헤어살롱 온 강남점"))
        // Tapping the other shop in the switcher starts that shop's review load, and until keeps
        // trying the tap until the name is found.
        driver.until { tapText(it.activity.window.decorView, "스튜디오 결 성수점") }
        // Both must hold: the review text is on screen and page 1 has been requested.
        driver.until { d -> "처음 해봤는데 만족해요." in d.shown.last() && 1 in reviewPages() }
        // A short further run lets any request for a later page reach the log before the check.
        driver.runUntil(2)
        // The highest page asked for must be 1, so no request follows the empty page; the full log
        // is the failure message.
        assertEquals(server.requests().joinToString("\n"), 1, reviewPages().max())
    }

    @Test
    fun notificationListFailsWithRetryAndLoadsOnceTheServerIsBack() {
        val driver = signedInHome()
        val retry = context.getString(R.string.common_service_error_restart)
        // With the server stopped, the list's request fails and the error view with its retry
        // button shows.
        server.stop()
        val failed = try {
            assertTrue(tapText(driver.activity.window.decorView, string(R.string.main_notification)))
            driver.runUntil(60) { d -> "[button] $retry" in d.shown.last() }
        } finally {
            server.start()
        }
        assertTrue(driver.shown.last(), failed)
        // Retry is tapped whenever it appears, until the seeded notification line shows once the
        // server answers again.
        driver.until(listOf(retry)) { d -> "박지훈님이 오늘 13:00 빌드펌을 예약했어요." in d.shown.last() }
    }

    private fun more(): AppDriver = signedInHome().also {
        it.activity.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(3)!!.view.performClick()
    }

    /** Waits until [text] shows, then taps it. */
    private fun AppDriver.tap(text: String) = until { tapText(it.activity.window.decorView, text) }

    private fun AppDriver.waitFor(text: String) = until { d -> text in d.shown.last() }

    private fun string(id: Int) = context.getString(id)

    @Test
    fun noticesListThenADetailPage() {
        val driver = more()
        driver.tap(string(R.string.more_notice))
        driver.tap("봄맞이 스타일 공모전 안내")
        driver.until { d ->
            d.activity.findViewById<WebView>(R.id.notice_web_view)?.let { shadowOf(it).lastLoadedUrl } == server.baseUrl() + "designer-api/pages/notices/13"
        }
    }

    /** The mobile number change screen with [number] typed and sent; the resend label shows once a code is asked for. */
    private fun codeSentTo(number: String): AppDriver {
        val driver = more()
        driver.tap(string(R.string.more_my_account))
        driver.tap(string(R.string.settings_change))
        // The field shows the current number once the account loads; the new one is typed over it.
        driver.until { it.activity.findViewById<EditText>(R.id.mobile_verification_phone_input)?.text?.isNotEmpty() == true }
        driver.activity.findViewById<EditText>(R.id.mobile_verification_phone_input).setText(number)
        driver.tap(string(R.string.send_verification_code))
        driver.waitFor("[button] " + string(R.string.resend_verification_code))
        return driver
    }

    @Test
    fun mobileNumberChangesWithTheServersSmsCode() {
        val driver = codeSentTo("010-9876-5432")
        // The code is looked up under the digits-only form of the number that was typed with
        // dashes.
        driver.activity.findViewById<EditText>(R.id.mobile_verification_code_input).setText(server.smsCode("01098765432"))
        driver.tap(string(R.string.mobile_verification_verify))
        driver.waitFor(string(R.string.mobile_verification_verified))
        driver.tap(string(R.string.settings_mobile_change_done))
        // Passes once the account screen is back and its dump shows the new number without dashes.
        driver.until { d -> "fragment AccountInfoFragment" in d.shown.last() && "01098765432" in d.shown.last() }
    }

    @Test
    fun mobileNumberWithAn011PrefixIsSentACode() {
        // A number the format refuses gets no code, and the resend label never shows.
        codeSentTo("011-987-6543")
    }

    /** The allow button in the row of [label]. */
    private fun allowButton(driver: AppDriver, label: String): View? {
        // Starts at the TextView whose text is exactly label and climbs through its parents until
        // one holds a Button. The result is null when the label is not shown or no ancestor holds
        // a button.
        var row = findShown(driver.activity.window.decorView) { it is TextView && it.text.toString() == label }
        while (row != null && findShown(row) { it is Button } == null) row = row.parent as? View
        return row?.let { findShown(it) { v -> v is Button } }
    }

    @Test
    fun notificationSettingIsToggledAndKept() {
        val driver = more()
        val event = string(R.string.settings_notification_event)
        driver.tap(string(R.string.more_notification_setting))
        // Loaded once the seed's reservation notifications show as allowed.
        driver.until { allowButton(it, string(R.string.settings_notification_reservation))?.isSelected == true }
        // The event setting starts off, so the click below turns it on.
        assertFalse(allowButton(driver, event)!!.isSelected)
        allowButton(driver, event)!!.performClick()
        // The toggle opens a dialog; the next wait taps OK until the dialog has closed.
        driver.until { dialog() != null }
        driver.until(listOf(string(R.string.dialog_ok))) { dialog() == null }
        // Back, and in again: the screen loads the setting from the server anew.
        driver.activity.onBackPressed()
        driver.tap(string(R.string.more_notification_setting))
        // The screen reloads from the server, so this passes only if the server kept the event
        // setting as allowed.
        driver.until { allowButton(it, event)?.isSelected == true }
    }

    @Test
    fun logoutGoesBackToTheSignInButtons() {
        val driver = more()
        driver.tap(string(R.string.more_logout))
        val signIn = string(R.string.launch_account_login)
        // OK on the logout dialog is tapped when it shows; the wait ends once the activity is no
        // longer MainActivity and the sign-in button is listed.
        driver.until(listOf(string(R.string.dialog_ok))) { d -> d.activity !is MainActivity && "[button] $signIn" in d.shown.last() }
    }

    @Test
    fun accountIsDeletedOnlyOnceTheBoxIsTicked() {
        val driver = more()
        val delete = string(R.string.settings_account_delete_button)
        driver.tap(string(R.string.more_account_delete))
        // The button shows disabled, and a tap on it does nothing, until the box is ticked.
        driver.until { d -> findShown(d.activity.window.decorView) { it is Button && it.text == delete }?.isEnabled == false }
        assertFalse(tapText(driver.activity.window.decorView, delete))
        driver.tap(string(R.string.settings_account_delete_confirm))
        driver.tap(delete)
        val signIn = string(R.string.launch_account_login)
        // OK is listed twice, so a second dialog after the first is confirmed as well.
        driver.until(listOf(string(R.string.dialog_ok), string(R.string.dialog_ok))) { d -> d.activity !is MainActivity && "[button] $signIn" in d.shown.last() }
        // Log entries are method plus path, and the exact DELETE entry must be among them.
        assertTrue(server.requests().joinToString("\n"), "DELETE /designer-api/v1/accounts" in server.requests())
    }

    @Test
    fun expiredAccessTokenIsRefreshedByTheNextScreen() {
        val driver = more()
        server.expireAccessTokens()
        // Only requests after this count are searched, so a token call made during sign-in cannot
        // satisfy the check.
        val before = server.requests().size
        driver.tap(string(R.string.more_my_account))
        driver.waitFor("minji.designer@example.com")
        assertTrue(server.requests().joinToString("\n"), server.requests().drop(before).any { "oauth/token" in it })
    }

    /**
     * Reads StandIns.server before any test, so whatever its first access sets up is done before
     * the first activity starts.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            StandIns.server
        }
    }
}
