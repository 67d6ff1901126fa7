/*
 * A window insets listener that hands back the insets it receives, unchanged.
 */
package com.kakao.beauty.util

import android.view.View
import android.view.WindowInsets

object NoOpInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets = insets
}
