/*
 * Each instance is a View.OnClickListener whose only work is the forward in onClick; it keeps
 * nothing beyond its two constructor values.
 */
package callback

import android.view.View

/**
 * A click listener for a binding: it hands every click to [listener] together with [sourceId], so
 * one binding can tell its clickable views apart.
 */
class OnClickCallback(
    private val listener: Listener,
    private val sourceId: Int,
) : View.OnClickListener {

    interface Listener {
        fun onCallbackClick(sourceId: Int, callbackArg_0: View)
    }

    override fun onClick(view: View) {
        listener.onCallbackClick(sourceId, view)
    }
}
