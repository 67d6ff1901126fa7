/*
 * Shows a dialog that cannot be cancelled, inflated from SleepAccountBinding, whose single button
 * runs a callback the caller supplies and then closes the dialog. The caller assigns
 * onConfirmClick before showing it. The callback is a plain property and is not kept in saved
 * state, so a fragment the system recreates falls back to the empty default lambda.
 */
package com.kakao.beauty.designer.ui.account.sleep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.beauty.designer.ui.base.BaseDialogFragment
import databinding2.SleepAccountBinding

/**
 * 휴면 계정 해제 확인 dialog
 */
class ConfirmAwakeSleepAccountDialogFragment : BaseDialogFragment() {

    private lateinit var viewDataBinding: SleepAccountBinding

    var onConfirmClick:() -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = SleepAccountBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches are ignored, so the button is the only way to close the
        // dialog.
        isCancelable = false

        viewDataBinding.button.setOnClickListener {
            handleConfirmClick(it)
        }
    }

    private fun handleConfirmClick(view: View) {
        onConfirmClick()
        // The callback runs before the dismiss. dismissAllowingStateLoss avoids an
        // IllegalStateException if the click arrives after onSaveInstanceState.
        dismissAllowingStateLoss()
    }
}
