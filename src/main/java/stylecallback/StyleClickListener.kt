/*
 * Forwards each view click to StyleClickHandler.onClick together with the id fixed at
 * construction, so one handler can serve several listeners and tell them apart.
 */
package stylecallback

import android.view.View

/**
 * A click listener for a binding: it hands every click to [handler] together with [sourceId], so
 * one binding can tell its clickable views apart.
 */
class StyleClickListener(
    private val handler: StyleClickHandler,
    private val sourceId: Int,
) : View.OnClickListener {

    interface StyleClickHandler {
        fun onClick(sourceId: Int, callbackArg_0: View)
    }

    override fun onClick(view: View) {
        handler.onClick(sourceId, view)
    }
}
