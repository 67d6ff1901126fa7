/*
 * Maps each destination reachable from the More screen to a NavDirections built by
 * CommonNavDirections, so callers navigate without knowing which shared action backs each target.
 */
package com.kakao.beauty.designer.ui.more

import androidx.navigation.NavDirections
import com.kakao.beauty.designer.ui.common.CommonNavDirections

class MoreDirections {
    companion object {
        fun toTerms() : NavDirections = CommonNavDirections.actionOne()

        fun toPrivacy() : NavDirections = CommonNavDirections.actionTwo()

        fun toFaq() : NavDirections = CommonNavDirections.actionFour()

        fun toContact() : NavDirections = CommonNavDirections.actionFive()

        /**
         * The url and the nullable title pass unchanged to the global web view action.
         */
        fun toWebPage(url: String, title: String?) : NavDirections = CommonNavDirections.actionGlobalWebViewFragment(url, title)
    }
}
