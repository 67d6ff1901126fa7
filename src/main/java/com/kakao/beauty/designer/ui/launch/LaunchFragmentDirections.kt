/*
 * Builds the navigation directions for leaving the launch screen. Three targets take no arguments
 * and use action-only directions, while the main-activity target carries an optional deep link in
 * its argument bundle.
 */
package com.kakao.beauty.designer.ui.launch

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kakao.beauty.designer.ui.common.ViewIds
import com.kakao.beauty.hairshop.designer.R

class LaunchFragmentDirections {
  companion object {
    fun actionLaunchToMainActivity(deepLink: String?): NavDirections =
        ActionLaunchFragmentToMainActivity(deepLink)

    fun actionLaunchToSplash(): NavDirections =
        ActionOnlyNavDirections(ViewIds.action_launch_to_splash)

    fun actionLaunchToLogin(): NavDirections = ActionOnlyNavDirections(ViewIds.action_launch_to_login)

    fun actionLaunchToInvitation(): NavDirections = ActionOnlyNavDirections(R.id.action_launch_to_invitation)
  }

  /**
   * Being a data class, two instances with the same deep link compare equal. The bundle is rebuilt
   * on each read, and a null deep link is still put under the "deepLink" key.
   */
  private data class ActionLaunchFragmentToMainActivity(
    private val deepLink: String? = null
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_launch_to_main_activity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("deepLink", this.deepLink)
        return result
      }
  }
}
