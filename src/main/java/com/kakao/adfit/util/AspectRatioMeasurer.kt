/*
 * Computes a view's measured size so that width divided by height matches aspectRatio, preferring
 * the screen's shortest edge as the width and honoring the optional maxWidth and maxHeight caps.
 * An attach-state listener tracks the Display while the view is attached. The owning view calls
 * onMeasure during its own measure pass and then reads measuredWidth and measuredHeight, which
 * hold MeasureSpec values rather than plain pixel counts. Changing aspectRatio requests a new
 * layout.
 */
package com.kakao.adfit.util

import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.View.MeasureSpec
import kotlin.math.min

class AspectRatioMeasurer(
    private val view: View,
    aspectRatio: Float = 16f / 9f,
    private var maxWidth: Int = 0,
    private var maxHeight: Int = 0
) {

    private var display: Display? = null
    private val metrics = DisplayMetrics()

    /**
     * Without an attached display, onMeasure cannot read screen metrics and falls back to the
     * constrained parent specs.
     */
    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

            override fun onViewAttachedToWindow(v: View) {
                display = v.display
            }

            override fun onViewDetachedFromWindow(v: View) {
                display = null
            }

        })
    }

    var aspectRatio = aspectRatio
        set(value) {
            // Only an actual change calls requestLayout, so setting the same ratio again costs
            // nothing.
            if (field != value) {
                field = value
                view.requestLayout()
            }
        }

    var measuredWidth: Int = 0
        private set

    var measuredHeight: Int = 0
        private set

    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // When the parent fixes both sides, the specs are kept untouched, ignoring both the ratio
        // and the caps.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val constrainedWidthSpec = widthMeasureSpec.constrain(widthMode, maxWidth)
        val constrainedHeightSpec = heightMeasureSpec.constrain(heightMode, maxHeight)
        val aspectRatio = aspectRatio
        // A ratio of zero or less turns off ratio sizing.
        if (aspectRatio <= 0) {
            setMeasuredDimension(
                constrainedWidthSpec,
                constrainedHeightSpec
            )
            return
        }

        // Use the shortest edge of the screen
        var desiredWidth = display?.let {
            it.getMetrics(metrics)
            val shortestEdge = metrics.widthPixels.coerceAtMost(metrics.heightPixels)
            // An UNSPECIFIED width carries no usable size, so only a bounded width can cap the
            // screen edge.
            if (widthMode != MeasureSpec.UNSPECIFIED) {
                shortestEdge.coerceAtMost(MeasureSpec.getSize(constrainedWidthSpec))
            } else {
                shortestEdge
            }
        } ?: run {
            setMeasuredDimension(
                constrainedWidthSpec,
                constrainedHeightSpec
            )
            return
        }
        if (desiredWidth <= 0) {
            // Use container's width if the screen's shortest edge is not defined.
            desiredWidth = MeasureSpec.getSize(constrainedWidthSpec)
            if (desiredWidth <= 0) {
                setMeasuredDimension(
                    constrainedWidthSpec,
                    constrainedHeightSpec
                )
                return
            }
        }

        // Calculate height from width based on the specified aspect ratio.
        var desiredHeight = (desiredWidth / aspectRatio + 0.5f).toInt()
        // Example: a 16/9 ratio and desiredWidth 1080 give height 608; if the height is AT_MOST
        // 500, the height drops to 500 and the width becomes (500 × 1.778 + 0.5).toInt() = 889.
        if (heightMode != MeasureSpec.UNSPECIFIED) {
            // Adjust the size of view not to exceed the available height.
            val availableHeight = MeasureSpec.getSize(constrainedHeightSpec)
            if (desiredHeight > availableHeight) {
                desiredHeight = availableHeight
                desiredWidth = (desiredHeight * aspectRatio + 0.5f).toInt()
            }
        }
        // An EXACTLY width is kept as given, while the height still follows desiredWidth, which is
        // the smaller of that width and the screen's shortest edge.
        val constrainedWidth = if (widthMode != MeasureSpec.EXACTLY) {
            MeasureSpec.makeMeasureSpec(desiredWidth, MeasureSpec.EXACTLY)
        } else {
            constrainedWidthSpec
        }
        val constrainedHeight = if (heightMode != MeasureSpec.EXACTLY) {
            MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY)
        } else {
            constrainedHeightSpec
        }
        setMeasuredDimension(
            constrainedWidth,
            constrainedHeight
        )
    }

    private fun setMeasuredDimension(width: Int, height: Int) {
        measuredWidth = width
        measuredHeight = height
    }

    /**
     * Tightens a non-EXACTLY spec to AT_MOST the cap when the cap is positive: AT_MOST 800 with
     * cap 600 gives AT_MOST 600, and UNSPECIFIED with cap 600 gives AT_MOST 600. EXACTLY specs,
     * and any spec with a cap of 0, pass through unchanged.
     */
    private fun Int.constrain(spec: Int, value: Int): Int {
        return if (value > 0 && spec != MeasureSpec.EXACTLY) {
            val constrainedSize = if (spec != MeasureSpec.UNSPECIFIED) {
                min(value, MeasureSpec.getSize(this))
            } else {
                value
            }
            MeasureSpec.makeMeasureSpec(constrainedSize, MeasureSpec.AT_MOST)
        } else {
            this
        }
    }

}
