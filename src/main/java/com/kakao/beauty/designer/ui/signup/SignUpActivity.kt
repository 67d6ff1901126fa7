/*
 * Hosts the sign-up screen, which only sets the activity_sign_up layout on creation. Callers start
 * it with the intent from createIntent, an explicit intent for this class with no extras or flags.
 */
package com.kakao.beauty.designer.ui.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import com.kakao.beauty.hairshop.designer.R

@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
    }

    companion object {
        /**
         * Create intent for [SignUpActivity]
         *
         * @return Intent instance
         */
        fun createIntent(context: Context): Intent =
            Intent(context, SignUpActivity::class.java)
    }
}
