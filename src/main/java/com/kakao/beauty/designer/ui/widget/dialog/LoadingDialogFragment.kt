/*
 * Shows a full-screen loading animation that neither the back button nor a touch outside closes.
 * The window is made transparent when the dialog is built, the binding is inflated in
 * onCreateView, and dismiss goes through dismissAllowingStateLoss.
 */
package com.kakao.beauty.designer.ui.widget.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.dialog.LottieAnimationBinding

/**
 * A loading indicator over the screen that the user cannot dismiss. show and dismiss come in
 * pairs; dismissing one that is not shown does nothing.
 */
class LoadingDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var viewDataBinding: LottieAnimationBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Only the indicator shows; the window behind it stays transparent.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With isCancelable set to false in onCreate, both the back button and an outside
            // touch leave the dialog open.
            setCanceledOnTouchOutside(false)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = LottieAnimationBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    /**
     * The isAdded check makes a dismiss before show, or after the dialog has already gone, do
     * nothing.
     */
    override fun dismiss() {
        // Allows state loss, since loading can end while the screen is in the background.
        if (isAdded) dismissAllowingStateLoss()
    }
}
