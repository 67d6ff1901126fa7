package com.kakao.beauty.designer

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.kakao.beauty.designer.fcm.DesignerFirebaseMessagingService
import com.kakao.beauty.designer.start.AppDriver
import com.kakao.beauty.designer.start.ScreenPrinter
import com.kakao.beauty.designer.start.StandIns
import com.kakao.beauty.designer.ui.MainActivity
import com.kakao.beauty.designer.ui.reservation.detail.ReservationDetailActivity
import com.kakao.beauty.hairshop.designer.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val push = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("type", "RESERVATION_NEW").putExtra("designerId", "1001")
            .putExtra("title", "New reservation").putExtra("scheme", "khdesigner://reservations/2002")
        Robolectric.buildService(DesignerFirebaseMessagingService::class.java, push).create().startCommand(0, 1)
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(driver.runUntil(60) { notifications.allNotifications.isNotEmpty() })
        driver.start(shadowOf(notifications.allNotifications.single().contentIntent).savedIntent)
        assertTrue(driver.shown.joinToString(), driver.runUntil(60) { it.opensReservation2002() })
    }

    @Test
    fun sleepingAccountReactivatesAndReachesTheHomeScreen() {
        val driver = launchAs("sleeping")
        val wakeUp = context.getString(R.string.sleep_account_nickname_message, "서준")
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, signIn + context.getString(R.string.confirm_awake_sleep_account_ok)) { d -> d.shown.last().contains(wakeUp) })
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, listOf(context.getString(R.string.sleep_account_awake))) { it.activity is MainActivity })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            StandIns.server
        }
    }
}
