/*
 * Reports soft-keyboard visibility and height in pixels to onReceive once at the start of each
 * insets animation on the decor view; calling it again replaces the earlier callback.
 */
package app.ui

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

fun Activity.observeImeVisibility(onReceive: (Pair<Boolean, Int>) -> Unit) {
    ViewCompat.setWindowInsetsAnimationCallback(
        window.decorView,
        object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>
            ): WindowInsetsCompat {
                // Per-frame progress is ignored.
                return insets
            }

            override fun onStart(
                animation: WindowInsetsAnimationCompat,
                bounds: WindowInsetsAnimationCompat.BoundsCompat
            ): WindowInsetsAnimationCompat.BoundsCompat {
                val insets = WindowInsetsCompat.toWindowInsetsCompat(window.decorView.rootWindowInsets)
                    .getInsets(WindowInsetsCompat.Type.ime())
                val keyboardHeight = insets.bottom - insets.top
                val isKeyboardVisible = WindowInsetsCompat.toWindowInsetsCompat(
                    window.decorView.rootWindowInsets
                ).isVisible(WindowInsetsCompat.Type.ime())

                // Visible needs the IME to be shown and taller than 200 px, so a 150 px inset
                // reports (false, 150).
                onReceive((isKeyboardVisible && keyboardHeight > 200) to keyboardHeight)
                return bounds
            }
        }
    )
}
