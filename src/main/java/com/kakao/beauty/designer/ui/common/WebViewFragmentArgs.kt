/*
 * Turns a navigation argument bundle back into url and title. Both keys must be present. url must
 * be non-null, while title may hold null.
 */
package com.kakao.beauty.designer.ui.common

import android.os.Bundle
import androidx.navigation.NavArgs

public data class WebViewFragmentArgs(
  public val url: String,
  public val title: String?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Sets this class's loader on the bundle before any value is read.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        // A url key holding null throws, even though the key is present.
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        // The bundle from actionGlobalWebViewFragment with a null title reaches this line and
        // yields title null, not an error.
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__url, __title)
    }
  }
}
