/*
 * A frame layout that can block touch input from reaching its children.
 */
package com.kakao.beauty.designer.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class LockableFrameLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private var scrollable = true

  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    // While locked, every touch event is intercepted, so children receive none. scrollable starts
    // as true.
    return if (!scrollable) true else super.onInterceptTouchEvent(ev)
  }

  fun setScrollable(scrollable: Boolean) {
    this.scrollable = scrollable
  }
}
