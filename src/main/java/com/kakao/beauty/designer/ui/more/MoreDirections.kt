package com.kakao.beauty.designer.ui.more

import androidx.navigation.NavDirections
import com.kakao.beauty.designer.ui.common.CommonNavDirections

/**
 * Screen routes from here all delegate to CommonNavDirections, so these destinations stay the same
 * as on other screens.
 */
class MoreDirections {
    companion object {
        fun toTerms() : NavDirections = CommonNavDirections.toTerms()

        fun toPrivacy() : NavDirections = CommonNavDirections.toPrivacy()

        fun toFaq() : NavDirections = CommonNavDirections.toFaq()

        fun toContact() : NavDirections = CommonNavDirections.toContact()

        fun toWebPage(url: String, title: String?) : NavDirections = CommonNavDirections.toWebPage(url, title)
    }
}
