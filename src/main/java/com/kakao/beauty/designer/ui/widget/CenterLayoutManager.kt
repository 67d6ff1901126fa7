/*
 * A linear layout manager whose smooth scroll to a position ends with the target item centered in
 * the RecyclerView, at its own scroll speed. Each request starts a new scroller aimed at that
 * position.
 */
package com.kakao.beauty.designer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {

  constructor(context: Context, orientation: Int, reverseLayout: Boolean)
    : super(context, orientation, reverseLayout)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
    : super(context, attrs, defStyleAttr, defStyleRes)

  override fun smoothScrollToPosition(
    recyclerView: RecyclerView,
    state: RecyclerView.State,
    position: Int
  ) {
    startSmoothScroll(CenterSmoothScroller(recyclerView.context).apply { targetPosition = position })
  }

  private class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(
      viewStart: Int,
      viewEnd: Int,
      boxStart: Int,
      boxEnd: Int,
      snapPreference: Int
    ): Int {
      // Returns the offset from the view's center to the box's center and ignores snapPreference.
      // For example, box 0..1000 and view 100..300 give 500 - 200 = 300.
      return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
      // Milliseconds per pixel; at densityDpi 300 this is 0.25.
      return 75f / displayMetrics.densityDpi
    }
  }

  companion object
}
