/*
 * Builds the three argument-free NavDirections this screen navigates with. Each wraps an action id
 * from ViewIds, so the navigation graph decides the destination.
 */
package com.kakao.beauty.designer.ui.invitation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kakao.beauty.designer.ui.common.ViewIds

class InvitationFragmentDirections {
    companion object {
        fun actionToMain(): NavDirections = ActionOnlyNavDirections(ViewIds.ACTION_TO_MAIN)

        fun actionToInvitationDetail(): NavDirections =
            ActionOnlyNavDirections(ViewIds.ACTION_TO_INVITATION_DETAIL)

        fun actionToHome(): NavDirections =
            ActionOnlyNavDirections(ViewIds.ACTION_TO_HOME)
    }
}
