/*
 * Screen that AccountInfoFragment launches to change the mobile number. On creation it only sets
 * its layout.
 */
package com.kakao.beauty.designer.ui.settings

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MobileNumberChangeActivity : Hilt_MobileNumberChangeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.MOBILE_NUMBER_CHANGE)
    }
}
