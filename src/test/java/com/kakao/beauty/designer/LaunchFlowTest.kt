/*
 * Robolectric tests that start the app from the launcher and drive it to the home screen, to
 * sign-up or to the force-update dialog. The account and the version settings are applied to
 * StandIns.server before each launch, and they decide which screen the app reaches.
 */
package com.kakao.beauty.designer

import com.kakao.beauty.designer.start.AppDriver
import com.kakao.beauty.designer.start.ScreenPrinter
import com.kakao.beauty.designer.start.StandIns
import com.kakao.beauty.designer.ui.MainActivity
import com.kakao.beauty.designer.ui.signup.SignUpActivity
import com.kakao.beauty.hairshop.designer.R
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The launch flow against the stand-in servers, from the launcher intent as the user goes. */
@RunWith(RobolectricTestRunner::class)
class LaunchFlowTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * These are the labels of the permission guide's confirm button and the login button, the taps
     * that sign-in needs.
     */
    private val signIn = listOf(context.getString(R.string.permission_guide_confirm), context.getString(R.string.launch_account_login))

    private fun launchAs(account: String, forceUpdate: Boolean = false): AppDriver {
        // Resets the server first, so no state from an earlier test carries over.
        StandIns.server.reset()
        System.setProperty("designer.account", account)
        StandIns.server.setForceUpdate(forceUpdate)
        // Screens are written under target/test-screens, and echo is turned off.
        return AppDriver(ScreenPrinter(File("target/test-screens")), echo = false).launch()
    }

    @Test
    fun readyAccountSignsInAndReachesTheHomeScreen() {
        val driver = launchAs("main")
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, signIn) { it.activity is MainActivity })
    }

    @Test
    fun serverVersionThatForcesAnUpdateShowsTheUpdateDialog() {
        val driver = launchAs("main", forceUpdate = true)
        val message = context.getString(R.string.launch_force_update_message)
        // Only the permission confirm is passed, and the check scans every screen shown, not just
        // the last one.
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, signIn.take(1)) { d -> d.shown.any { message in it } })
    }

    @Test
    fun unknownAccountOpensSignUp() {
        val driver = launchAs("unknown")
        assertTrue(driver.shown.joinToString(), driver.runUntil(60, signIn) { it.activity is SignUpActivity })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            StandIns.server
        }
    }
}
