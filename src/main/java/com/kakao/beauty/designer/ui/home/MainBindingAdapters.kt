/*
 * Data-binding adapters for the main screen. They wire toolbar clicks to a
 * MainToolbarEventListener, swap the notification icon, and animate floating buttons. Null Boolean
 * bindings are treated as false.
 */
package com.kakao.beauty.designer.ui.home

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton

object MainBindingAdapters {
    @JvmStatic
    @BindingAdapter("mainToolbarActionHandler")
    fun setMainToolbarActionHandler(
        toolbar: Toolbar,
        eventListener: MainToolbarEventListener
    ) {
        // When the toolbar has no such menu item, nothing is wired, not even the navigation
        // listener, because it is set inside this block.
        toolbar.menu.findItem(HomeViewIds.menuItem)?.run {
            setOnMenuItemClickListener {
                eventListener.onMenuItemClick()
                // Returning true marks the click as consumed.
                true
            }

            toolbar.setNavigationOnClickListener { eventListener.onNavigationClick() }
        }
    }

    @JvmStatic
    @BindingAdapter("isNewNotification")
    fun setNewNotificationIcon(
        toolbar: Toolbar,
        isSendNewNotification: Boolean?,
    ) {
        toolbar.menu.findItem(HomeViewIds.menuItem)?.run {
            // True selects the first drawable; false or null selects the second.
            if (isSendNewNotification == true) {
                setIcon(MainDrawableIds.firstDrawableId)
            } else {
                setIcon(MainDrawableIds.secondDrawableId)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("breakTimeButtonAnimation")
    fun setBreakTimeButtonAnimation(
        button: ExtendedFloatingActionButton,
        enable: Boolean?
    ) {
        // Converts 70 dp to pixels, negated to move the button upward. For example, at density 2.0
        // the offset is -140 px.
        val px = -70 * button.resources.displayMetrics.density
        if (enable == true) {
            button.extend()
            // With a single value, the animator runs from the current translationY to the target,
            // so repeated true bindings leave the button in place.
            ObjectAnimator.ofFloat(button, "translationY", px)
        } else {
            button.shrink()
            ObjectAnimator.ofFloat(button, "translationY", 0f)
        }.start()
    }

    @JvmStatic
    @BindingAdapter("reservationFloatingButtonAnimation")
    fun setReservationFloatingButtonAnimation(
        button: FloatingActionButton,
        enable: Boolean?
    ) {
        if (enable == true) {
            // Rotates the button 45 degrees when enabled and back to 0 when disabled, always
            // starting from a fixed angle.
            ObjectAnimator.ofFloat(button, View.ROTATION, 0f, 45f)
        } else {
            ObjectAnimator.ofFloat(button, View.ROTATION, 45f, 0f)
        }.start()
    }

    @JvmStatic
    @BindingAdapter("offlineReservationButtonAnimation")
    fun setOfflineReservationButtonAnimation(
        button: ExtendedFloatingActionButton,
        enable: Boolean?
    ) {
        // A 125 dp upward offset, larger than the break-time button's 70 dp. At density 3.0 this
        // is -375 px.
        val px = -125 * button.resources.displayMetrics.density
        if (enable == true) {
            button.extend()
            ObjectAnimator.ofFloat(button, "translationY", px)
        } else {
            button.shrink()
            ObjectAnimator.ofFloat(button, "translationY", 0f)
        }.start()
    }

    @JvmStatic
    @BindingAdapter("visibleShopSwitchButton")
    fun setVisibleShopSwitchButton(
        textView: TextView,
        visibleShopSwitchButton: Boolean?
    ) {
        // The drawable goes in the end slot (start, top, end, bottom order); false or null removes
        // it.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            if (visibleShopSwitchButton == true) ContextCompat.getDrawable(
                textView.context,
                MainDrawableIds.thirdDrawableId
            ) else
                null,
            null
        )
    }
}
