/*
 * Robolectric tests of what the launch leads to beyond a plain sign-in. They cover a deep link or
 * a tapped push opening a reservation, waking a sleeping account, sign-up with SMS verification
 * and clause consent, accepting an invitation, and closing the event popup for today. Each test
 * picks its account through the designer.account property and drives the app by tapping labels
 * until a condition holds.
 */
package com.kakao.beauty.designer

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.kakao.beauty.designer.fcm.DesignerFirebaseMessagingService
import com.kakao.beauty.designer.start.AppDriver
import com.kakao.beauty.designer.start.ScreenPrinter
import com.kakao.beauty.designer.start.StandIns
import com.kakao.beauty.designer.ui.MainActivity
import com.kakao.beauty.designer.ui.invitation.InvitationActivity
import com.kakao.beauty.designer.ui.signup.SignUpActivity
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailActivity
import com.kakao.beauty.hairshop.designer.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Jobs of the launch: deep links, pushes, the sleeping account, sign-up, invitations, the event popup. */
@RunWith(RobolectricTestRunner::class)
class LaunchJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val signIn = listOf(context.getString(R.string.permission_guide_confirm), context.getString(R.string.launch_account_login))

    private fun launchAs(account: String, deepLink: String? = null): AppDriver {
        StandIns.server.reset()
        System.setProperty("designer.account", account)
        return AppDriver(ScreenPrinter(File("target/test-screens")), echo = false).launch(deepLink)
    }

    /**
     * Both conditions are needed: the detail activity is open, and its last screen text holds
     * reservation id 2002.
     */
    private fun AppDriver.opensReservation2002() = activity is ReservationDetailActivity && shown.last().contains("2002")

    @Test
    fun launcherDeepLinkOpensTheReservation() {
        val driver = launchAs("main", "khdesigner://designers/1001/reservations/2002")
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, signIn) { it.opensReservation2002() })
    }

    @Test
    fun tappedReservationPushOpensTheReservation() {
        val driver = launchAs("main")
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, signIn) { it.activity is MainActivity })
        // Builds an FCM receive intent whose extras carry the message data: the type, the
        // designer, the title and the scheme link to open.
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("type", "RESERVATION_NEW").putExtra("designerId", "1001")
            .putExtra("title", "New reservation").putExtra("scheme", "khdesigner://reservations/2002")
        Robolectric.buildService(DesignerFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(driver.runUntil(60) { notifications.allNotifications.isNotEmpty() })
        // single() also asserts that there is exactly one notification; its content intent's saved
        // Intent is started in place of the user's tap.
        driver.start(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
        assertTrue(driver.shown.joinToString(), driver.runUntil(60) { it.opensReservation2002() })
    }

    @Test
    fun sleepingAccountReactivatesAndReachesTheHomeScreen() {
        val driver = launchAs("sleeping")
        // The wake-up message is formatted with the account's nickname, so it matches only the
        // right account.
        val wakeUp = context.getString(R.string.sleep_account_nickname_message, "서준")
        // The OK of the wake-up confirmation is tapped after the sign-in labels; the run ends when
        // the last screen holds the message.
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, signIn + context.getString(R.string.confirm_awake_sleep_account_ok)) { d -> d.shown.last().contains(wakeUp) })
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, listOf(context.getString(R.string.sleep_account_awake))) { it.activity is MainActivity })
    }

    @Test
    fun unknownAccountSignsUpWithTheSmsCodeAndReachesTheInvitationScreen() {
        val driver = launchAs("unknown")
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, signIn) { it.activity is SignUpActivity })
        // The number is typed with dashes, while the code below is looked up by its digits alone.
        driver.activity.findViewById<EditText>(R.id.mobile_verification_phone_input).setText("010-1234-5678")
        val sent = context.getString(R.string.verification_code_sent)
        // Sending is confirmed by the latest toast, not by a change of screen.
        assertTrue(driver.runUntil(60, listOf(context.getString(R.string.send_verification_code))) { ShadowToast.getTextOfLatestToast() == sent })
        driver.activity.findViewById<EditText>(R.id.mobile_verification_code_input).setText(StandIns.server.smsCode("01012345678"))
        val verified = context.getString(R.string.verification_completed)
        assertTrue(driver.runUntil(60, listOf(context.getString(R.string.mobile_verification_verify))) { ShadowToast.getTextOfLatestToast() == verified })
        val required = context.getString(R.string.service_clause_required)
        val agreed = mutableSetOf<String>()
        // Only some clause rows are on screen at a time, so each pass ticks the newly visible
        // required clauses and then scrolls half a screen. agreed.add returns false for a title
        // seen before, so no box is clicked twice and unticked. The poll ends once two required
        // titles are ticked.
        assertTrue(driver.runUntil(60) { d ->
            val clauses = d.activity.findViewById<RecyclerView>(R.id.service_clause_list)
            for (row in clauses.children) {
                // Rows without a title view are skipped.
                val title = row.findViewById<TextView>(R.id.service_clause_title)?.text?.toString() ?: continue
                if (title.startsWith(required) && agreed.add(title)) row.findViewById<View>(R.id.service_clause_check_box).performClick()
            }
            clauses.scrollBy(0, clauses.height / 2)
            agreed.size == 2
        })
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, listOf(context.getString(R.string.sign_up_button))) { it.activity is InvitationActivity })
    }

    @Test
    fun invitedAccountAcceptsAndReachesTheHomeScreen() {
        val driver = launchAs("invited")
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, signIn) { it.activity is InvitationActivity })
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, listOf(context.getString(R.string.invitation_accept))) { it.activity is MainActivity })
    }

    @Test
    fun eventPopupClosedForTodayIsNotShownOnASecondStart() {
        val first = launchAs("main")
        val dontShowToday = context.getString(R.string.closing_today_text)
        // Waits until the last screen shows the popup's close-for-today label.
        assertTrue(first.shown.joinToString(), first.runUntil(60, signIn) { d -> d.shown.last().contains(dontShowToday) })
        // Tapping that label must close the popup, so the last screen stops showing it.
        assertTrue(first.runUntil(60, listOf(dontShowToday)) { d -> !d.shown.last().contains(dontShowToday) })
        // This launch is started directly, not through launchAs, so the server state and the app's
        // stored state from the first run are kept.
        val second = AppDriver(ScreenPrinter(File("target/test-screens")), echo = false).launch()
        // The bell turns to "new" only after the popup check, as both load in one coroutine.
        assertTrue(second.shown.joinToString(), second.runUntil(60) { d -> d.activity is MainActivity && d.bellShowsNew() })
        // The check covers every screen of the second run, not only the last.
        assertFalse(second.shown.joinToString(), second.shown.any { it.contains(dontShowToday) })
    }

    private fun AppDriver.bellShowsNew(): Boolean {
        // A missing bell, or one of another view type, counts as not new.
        val bell = activity.findViewById<View>(R.id.menu_notification) as? ActionMenuItemView ?: return false
        // Compares the resource id that the icon drawable was created from with the new-bell
        // drawable.
        return bell.itemData.icon?.let { shadowOf(it).createdFromResId } == R.drawable.ic_notification_bell_new
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            StandIns.server
        }
    }
}
