/*
 * Hosts the invitation screen, with InvitationLayouts.activity as its content view and Hilt
 * injection set up through the Hilt_InvitationActivity base class. It also implements
 * EditToolbarCallbacks so a toolbar can ask it to restart the app.
 */
package com.kakao.beauty.designer.ui.invitation

import android.os.Bundle
import androidx.core.app.ActivityCompat
import dagger.hilt.android.AndroidEntryPoint
import launcher.getLaunchIntent
import toolbar.EditToolbarCallbacks

@AndroidEntryPoint
class InvitationActivity : Hilt_InvitationActivity(), EditToolbarCallbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(InvitationLayouts.activity)
    }

    // Clears every activity of this task and starts the launch screen again.
    override fun restartApp() {
        ActivityCompat.finishAffinity(this)
        startActivity(getLaunchIntent(this))
    }
}
