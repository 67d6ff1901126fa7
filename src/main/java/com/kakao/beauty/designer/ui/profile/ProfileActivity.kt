/*
 * Shows the designer profile screen and passes the designer id from its launch intent to fragments
 * as a fragment result under a fixed request key.
 */
package com.kakao.beauty.designer.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import launcher.getLaunchIntent
import app.databinding.ContainerBinding
import toolbar.EditToolbarCallbacks

/**
 * 디자이너 프로필 Activity
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity(), EditToolbarCallbacks {

    companion object {

        fun createIntent(context: Context, designerId: Long): Intent {
            return Intent(context, ProfileActivity::class.java)
                .putExtra("extra_designer_profile_id", designerId)
        }
    }

    private lateinit var viewDataBinding: ContainerBinding

    override fun restartApp() {
        // Finishes every activity in this task before the launcher intent starts the app anew.
        ActivityCompat.finishAffinity(this)
        startActivity(getLaunchIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = ContainerBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        if (intent.extras != null) {
            // The fragment manager keeps this result until a listener for the key registers, so
            // fragments added later still receive it, and a missing id arrives as -1.
            supportFragmentManager.setFragmentResult(
                "REQUEST_KEY_PROFILE",
                bundleOf(
                    "key_designer_profile_id" to intent.getLongExtra("extra_designer_profile_id", -1)
                )
            )
        }
    }
}
