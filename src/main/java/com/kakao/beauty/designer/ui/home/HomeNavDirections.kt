/*
 * Builds an argument-free navigation action to ViewIds.actionHome, used by AppSchemeFragment to
 * reach the home screen.
 */
package com.kakao.beauty.designer.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.kakao.beauty.designer.ui.common.ViewIds

class HomeNavDirections {
    companion object {
        fun create(): NavDirections {
            return ActionOnlyNavDirections(ViewIds.actionHome)
        }
    }
}
