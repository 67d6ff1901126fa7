/*
 * Wraps a click listener so that clicks arriving within intervalMs of an accepted click are
 * dropped.
 */
package com.kakao.beauty.util

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class DebouncedClickListener(
    private val clickListener: View.OnClickListener,
    private val intervalMs: Long = 1000,
) : View.OnClickListener {
    private var canClick = AtomicBoolean(true)

    override fun onClick(view: View?) {
        // getAndSet lets only the first click through, and the posted task reopens the gate after
        // intervalMs.
        if (canClick.getAndSet(false) && view != null) {
            view.postDelayed(
                { canClick.set(true) },
                intervalMs,
            )
            clickListener.onClick(view)
        }
    }
}
