/*
 * Gives a dialog window a fixed width on large screens, through an interface that a dialog can
 * implement by delegating to WindowAdjusterImpl.
 */
package window

import android.content.Context
import android.view.ViewGroup
import android.view.Window

/**
 * Sizes a dialog's window so it does not stretch across a tablet screen.
 */
interface TabletCompatDialog {
    /** Call once the dialog's window exists (onStart); a null window is left alone. */
    fun adjustWindow(context: Context, window: Window?)
}

/**
 * On screens at least [TABLET_MIN_WIDTH_DP] wide, the window gets a fixed width of
 * [TABLET_DIALOG_WIDTH_DP]; on phones the theme's size is kept.
 */
class WindowAdjusterImpl : TabletCompatDialog {
    override fun adjustWindow(context: Context, window: Window?) {
        window ?: return
        // smallestScreenWidthDp does not change with rotation, so a 411 dp phone returns here in
        // either orientation.
        if (context.resources.configuration.smallestScreenWidthDp < TABLET_MIN_WIDTH_DP) return
        // Converts dp to pixels: at density 2.0, 360 dp gives 720 px, and any fraction is dropped.
        val width = (TABLET_DIALOG_WIDTH_DP * context.resources.displayMetrics.density).toInt()
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
        const val TABLET_DIALOG_WIDTH_DP = 360
    }
}
