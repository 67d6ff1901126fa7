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
import com.kakao.beauty.designer.start.ScreenPrinter
import com.kakao.beauty.designer.start.StandIns
import com.kakao.beauty.designer.ui.MainActivity
import com.kakao.beauty.hairshop.designer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Lists (reviews, notifications, notices), settings and token expiry, from the launcher intent. */
@RunWith(RobolectricTestRunner::class)
class ListsAndSettingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StandIns.server

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Signs in as the ready account and closes the event popup: the home screen. */
    private fun home(): AppDriver {
        server.reset()
        System.setProperty("designer.account", "main")
        val driver = AppDriver(ScreenPrinter(File("target/test-screens")), echo = false).launch()
        val signIn = listOf(context.getString(R.string.permission_guide_confirm), context.getString(R.string.launch_account_login))
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, signIn) { it.activity is MainActivity && dialog() != null })
        assertTrue(driver.shown.last(), driver.runUntil(60, listOf(context.getString(R.string.event_popup_close))) { dialog() == null })
        return driver
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Taps what the user sees as [text] (a row or label): the nearest clickable view around it. */
    private fun tapText(root: View, text: String): Boolean {
        var view = find(root) { it is TextView && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        return view?.performClick() != null
    }

    /** Taps the icon button the user sees with this content description. */
    private fun tapIcon(driver: AppDriver, description: Int) =
        find(driver.activity.window.decorView) { it.contentDescription == context.getString(description) }?.performClick() != null

    private fun reviewPages() = server.requests().filter { it.substringBefore('?').endsWith("/reviews") }
        .map { Regex("[?&]page=(\\d+)").find(it)!!.groupValues[1].toInt() }

    @Test
    fun reviewsListStopsAfterTheLastPage() {
        val driver = home()
        driver.activity.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(2)!!.view.performClick()
        // The shop switcher loads the chosen shop's reviews: one review, so page 0 holds it and page 1 is empty.
        assertTrue(tapText(driver.activity.window.decorView, "헤어살롱 온 강남점"))
        var ok = driver.runUntil(60) { tapText(it.activity.window.decorView, "스튜디오 결 성수점") }
        ok = ok && driver.runUntil(60) { d -> "처음 해봤는데 만족해요." in d.shown.last() && 1 in reviewPages() }
        assertTrue(driver.shown.last(), ok)
        driver.runUntil(2)
        assertEquals(server.requests().joinToString("\n"), 1, reviewPages().max())
    }

    @Test
    fun notificationListFailsWithRetryAndLoadsOnceTheServerIsBack() {
        val driver = home()
        val retry = context.getString(R.string.common_service_error_restart)
        server.stop()
        val failed = try {
            assertTrue(tapIcon(driver, R.string.main_notification))
            driver.runUntil(60) { d -> "[button] $retry" in d.shown.last() }
        } finally {
            server.start()
        }
        assertTrue(driver.shown.last(), failed)
        val loaded = driver.runUntil(60, listOf(retry)) { d -> "박지훈님이 오늘 13:00 빌드펌을 예약했어요." in d.shown.last() }
        assertTrue(driver.shown.last(), loaded)
    }

    private fun more(): AppDriver = home().also {
        it.activity.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(3)!!.view.performClick()
    }

    /** Waits until [text] shows, then taps it. */
    private fun AppDriver.tap(text: String) = assertTrue(text, runUntil(60) { tapText(it.activity.window.decorView, text) })

    private fun AppDriver.waitFor(text: String) = runUntil(60) { d -> text in d.shown.last() }

    private fun string(id: Int) = context.getString(id)

    @Test
    fun noticesListThenADetailPage() {
        val driver = more()
        driver.tap(string(R.string.more_notice))
        driver.tap("봄맞이 스타일 공모전 안내")
        val shown = driver.runUntil(60) { d ->
            d.activity.findViewById<WebView>(R.id.notice_web_view)?.let { shadowOf(it).lastLoadedUrl } == server.baseUrl() + "designer-api/pages/notices/13"
        }
        assertTrue(driver.shown.last(), shown)
    }

    @Test
    fun mobileNumberChangesWithTheServersSmsCode() {
        val driver = more()
        driver.tap(string(R.string.more_my_account))
        driver.tap(string(R.string.settings_change))
        assertTrue(driver.runUntil(60) { it.activity.findViewById<EditText>(R.id.mobile_verification_phone_input) != null })
        driver.activity.findViewById<EditText>(R.id.mobile_verification_phone_input).setText("010-9876-5432")
        driver.tap(string(R.string.send_verification_code))
        assertTrue(driver.waitFor("[button] " + string(R.string.resend_verification_code)))
        driver.activity.findViewById<EditText>(R.id.mobile_verification_code_input).setText(server.smsCode("01098765432"))
        driver.tap(string(R.string.mobile_verification_verify))
        assertTrue(driver.waitFor(string(R.string.mobile_verification_verified)))
        driver.tap(string(R.string.settings_mobile_change_done))
        val changed = driver.runUntil(60) { d -> d.shown.last().contains("fragment AccountInfoFragment") && "01098765432" in d.shown.last() }
        assertTrue(driver.shown.last(), changed)
    }

    /** The allow button in the row of [label]. */
    private fun allowButton(driver: AppDriver, label: String): View? {
        var row = find(driver.activity.window.decorView) { it is TextView && it.text.toString() == label }
        while (row != null && find(row) { it is Button } == null) row = row.parent as? View
        return row?.let { find(it) { v -> v is Button } }
    }

    @Test
    fun notificationSettingIsToggledAndKept() {
        val driver = more()
        val event = string(R.string.settings_notification_event)
        driver.tap(string(R.string.more_notification_setting))
        assertTrue(driver.runUntil(60) { allowButton(it, event)?.isSelected == false })
        allowButton(driver, event)!!.performClick()
        assertTrue(driver.shown.last(), driver.runUntil(60) { dialog() != null })
        assertTrue(driver.runUntil(60, listOf(string(R.string.dialog_ok))) { dialog() == null })
        driver.activity.onBackPressed()
        driver.tap(string(R.string.more_notification_setting))
        assertTrue(driver.shown.last(), driver.runUntil(60) { allowButton(it, event)?.isSelected == true })
    }

    @Test
    fun logoutGoesBackToTheSignInButtons() {
        val driver = more()
        driver.tap(string(R.string.more_logout))
        val signIn = string(R.string.launch_account_login)
        val out = driver.runUntil(60, listOf(string(R.string.dialog_ok))) { d -> d.activity !is MainActivity && "[button] $signIn" in d.shown.last() }
        assertTrue(driver.shown.last(), out)
    }

    @Test
    fun expiredAccessTokenIsRefreshedByTheNextScreen() {
        val driver = more()
        server.expireAccessTokens()
        val before = server.requests().size
        driver.tap(string(R.string.more_my_account))
        val loaded = driver.runUntil(60) { d -> "minji.designer@example.com" in d.shown.last() }
        assertTrue(driver.shown.last(), loaded)
        assertTrue(server.requests().joinToString("\n"), server.requests().drop(before).any { "oauth/token" in it })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            StandIns.server
        }
    }
}
