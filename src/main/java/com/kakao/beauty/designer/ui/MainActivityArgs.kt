/*
 * Carries the optional deepLink string that MainActivity reads from its intent extras; fromBundle
 * returns null when the key is absent and otherwise the stored string, which may itself be null.
 */
package com.kakao.beauty.designer.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class MainActivityArgs(val deepLink: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainActivityArgs {
            bundle.classLoader = MainActivityArgs::class.java.classLoader
            return MainActivityArgs(
                if (bundle.containsKey("deepLink")) {
                    bundle.getString("deepLink")
                } else null
            )
        }
    }
}
