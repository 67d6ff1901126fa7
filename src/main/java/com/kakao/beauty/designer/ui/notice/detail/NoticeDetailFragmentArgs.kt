/*
 * Navigation arguments for the notice detail screen, holding a single notice id that defaults to 0
 * when absent.
 */
package com.kakao.beauty.designer.ui.notice.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class NoticeDetailFragmentArgs(val noticeId: Long = 0L) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NoticeDetailFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = NoticeDetailFragmentArgs::class.java.classLoader
            // A missing key gives 0 rather than throwing.
            return NoticeDetailFragmentArgs(if (bundle.containsKey("noticeId")) bundle.getLong("noticeId") else 0L)
        }
    }
}
