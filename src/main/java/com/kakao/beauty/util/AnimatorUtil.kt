/*
 * Gathers static helpers for views and activities: zeroing RecyclerView item animation durations,
 * hiding the keyboard, finding a view by its text, setting visibility, and fitting padding to
 * window insets. The inset path reads the view's padding once and installs a listener that passes
 * each new inset, together with that saved padding, to the caller's action. It then makes sure
 * insets are requested, either at once or when the view attaches.
 */
package com.kakao.beauty.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.SimpleItemAnimator

object AnimatorUtil {

    @JvmStatic
    fun disableItemAnimatorDurations(animator: SimpleItemAnimator) {
        // Setting all four durations to zero makes adds, removes, moves and changes apply without
        // animation.
        animator.changeDuration = 0
        animator.addDuration = 0
        animator.removeDuration = 0
        animator.moveDuration = 0
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
    }

    @JvmStatic
    fun findViewWithText(viewGroup: ViewGroup, text: String): View? {
        // findViewsWithText fills the fresh list with matches under viewGroup; only the first is
        // returned, or null when none match.
        return arrayListOf<View>()
            .apply { viewGroup.findViewsWithText(this, text, View.FIND_VIEWS_WITH_TEXT) }
            .firstOrNull()
    }

    @JvmStatic
    fun applyPaddingOnInsets(
        view: View,
        action: (view: View, inset: WindowInsetsCompat, startPadding: ViewPaddingState) -> Unit
    ) {
        // Padding is read once, before the listener exists, so every later inset call gets the
        // original values rather than padding the action has already added.
        val savedPadding = paddingStateOf(view)

        ViewCompat.setOnApplyWindowInsetsListener(view) { v, inset ->
            action(v, inset, savedPadding)
            // The inset is returned as received, so this listener consumes nothing itself.
            inset
        }

        view.requestApplyInsetsOnAttach()
    }

    private fun paddingStateOf(view: View) = ViewPaddingState(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        view.paddingBottom,
        view.paddingStart,
        view.paddingEnd
    )

    @JvmStatic
    fun View.requestApplyInsetsOnAttach() {
        // A request is only useful once the view is attached, so when it is not, the request waits
        // for the attach callback.
        if (isAttachedToWindow) {
            requestApplyInsets()
        } else {
            // The listener is never removed, so every later re-attach requests insets again.
            class OnAttachHelper : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.requestApplyInsets()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // do nothing
                }
            }

            addOnAttachStateChangeListener(OnAttachHelper())
        }
    }

    @JvmStatic
    fun setVisibilityState(view: View, state: Boolean, removable: Boolean) {
        // true shows the view; otherwise removable chooses GONE (takes no layout space) over
        // INVISIBLE (keeps its space).
        if (state) {
            setVisible(view)
        } else {
            if (removable) {
                setGone(view)
            } else {
                setInvisible(view)
            }
        }
    }

    @JvmStatic
    fun setVisible(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setInvisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun setGone(view: View) {
        view.visibility = View.GONE
    }
}
