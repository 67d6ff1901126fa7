/*
 * Serves as the activity the app restarts into and the target of push-message intents.
 * createIntent builds the launch intent: a push message with a non-blank scheme becomes the
 * intent's data URI through toDesignerUri, and any non-null message is attached whole under
 * "PUSH_MESSAGE". onCreate inflates the layout and forces the app into light mode. The
 * EditToolbarCallbacks overrides handle the Play services check, toolbar setup and restart.
 */
package com.kakao.beauty.designer.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import toolbar.EditToolbarCallbacks
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.kakao.beauty.model.designer.PushMessage
import com.kakao.beauty.model.designer.toDesignerUri
import app.databinding.activity.ActivityLauncherBinding

class LauncherActivity : Hilt_LauncherActivity(), EditToolbarCallbacks {

    private lateinit var viewDataBinding: ActivityLauncherBinding

    override fun checkPlayServices() {
        try {
            // Runs synchronously on the calling thread. Neither caught exception leaves this
            // method, so callers continue either way.
            ProviderInstaller.installIfNeeded(this)
        } catch (ex: GooglePlayServicesRepairableException) {
            // Indicates that Google Play services is out of date, disabled, etc.
            GoogleApiAvailability.getInstance()
                .showErrorNotification(
                    this,
                    ex.connectionStatusCode
                )
        } catch (ex: GooglePlayServicesNotAvailableException) {
            // Indicates a non-recoverable error; nothing to do.
        }
    }


    override fun setupToolbar(toolbar: Toolbar, resId: Int, showUp: Boolean) {

        super<EditToolbarCallbacks>.setupToolbar(toolbar, resId, showUp)
    }

    override fun restartApp() {
        // Starts a fresh launcher instance before finishing this one.
        startActivity(Intent(this, LauncherActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = ActivityLauncherBinding.inflate(layoutInflater)
        setContentView(viewDataBinding.root)
        // Applies app-wide, so every activity uses the non-night theme whatever the system setting
        // is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    companion object {

        fun createIntent(context: Context, pushMessage: PushMessage?) =
            Intent(context, LauncherActivity::class.java).apply {
                // A null message or a blank scheme leaves the intent without data; a null message
                // yields a bare launcher intent with no extras.
                if (!pushMessage?.scheme.isNullOrBlank()) {
                    data = Uri.parse(pushMessage?.toDesignerUri())
                }
                if (pushMessage != null) {
                    putExtra("PUSH_MESSAGE", pushMessage)
                }
            }
    }
}
