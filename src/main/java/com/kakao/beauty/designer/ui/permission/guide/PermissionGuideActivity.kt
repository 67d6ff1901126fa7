/*
 * Activity that hosts the permission guide layout, with a factory for the intent that opens it.
 */
package com.kakao.beauty.designer.ui.permission.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PermissionGuideActivity : Hilt_PermissionGuideActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.permission_guide)
    }

    companion object {

        /**
         * The intent takes no extras, so the screen needs nothing from its caller.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PermissionGuideActivity::class.java)
        }
    }
}
