/*
 * Starts LauncherActivity from the package's own launch intent under Robolectric. It then checks
 * that the navigation host's current destination is LaunchFragment and that the next activity
 * started is PermissionGuideActivity, which is the first-run path.
 */
package com.kakao.beauty.designer

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.kakao.beauty.designer.ui.LauncherActivity
import com.kakao.beauty.designer.ui.launch.LaunchFragment
import com.kakao.beauty.designer.ui.permission.guide.PermissionGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun launcherIntentShowsTheLaunchScreenThenThePermissionGuideOnFirstRun() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is DesignerApplication)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get()
        // Idling the main looper runs the posted navigation and the start of the next activity
        // before the checks read them.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.fragments.single() as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LaunchFragment)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PermissionGuideActivity::class.java.name, next.component!!.className)
    }
}
