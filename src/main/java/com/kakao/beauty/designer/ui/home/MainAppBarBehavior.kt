/*
 * An AppBarLayout behavior that claims move gestures for itself only while
 * setInterceptEnabled(true) is in effect. It does not call the base interception.
 */
package com.kakao.beauty.designer.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Swallows move gestures on the app bar while interception is enabled.
 */
class MainAppBarBehavior : AppBarLayout.Behavior {
    private var isInterceptEnabled: Boolean = false
    
    /**
     * The (Context, AttributeSet) constructor lets CoordinatorLayout inflate this behavior from a
     * layout_behavior attribute; the no-arg one serves code.
     */
    constructor() : super()
    
    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs)

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent
    ): Boolean {
        // Down, up and other actions always return false, as does every event while disabled.
        return ev.action == MotionEvent.ACTION_MOVE && isInterceptEnabled
    }

    fun setInterceptEnabled(enabled: Boolean) {
        isInterceptEnabled = enabled
    }
}
