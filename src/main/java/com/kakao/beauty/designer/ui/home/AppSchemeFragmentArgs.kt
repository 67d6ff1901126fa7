/*
 * Holds the optional deepLink navigation argument. fromBundle rebuilds it from a Bundle, leaving
 * it null when the key is missing.
 */
package com.kakao.beauty.designer.ui.home

import android.os.Bundle
import androidx.navigation.NavArgs

data class AppSchemeFragmentArgs(val deepLink: String? = null) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): AppSchemeFragmentArgs {
			bundle.classLoader = AppSchemeFragmentArgs::class.java.classLoader
			val __deepLink : String?
			if (bundle.containsKey("deepLink")) {
				__deepLink = bundle.getString("deepLink")
			} else {
				__deepLink = null
			}
			return AppSchemeFragmentArgs(__deepLink)
		}
	}
}
