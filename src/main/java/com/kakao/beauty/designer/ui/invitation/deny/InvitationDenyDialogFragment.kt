/*
 * Shows a dialog that can't be cancelled; its confirm button runs a callback set by the caller and
 * then closes the dialog. The callback does nothing unless the caller assigns one.
 */
package com.kakao.beauty.designer.ui.invitation.deny

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.beauty.designer.ui.base.BaseDialogFragment
import app.invitation.databinding.InvitationDenyBinding

class InvitationDenyDialogFragment : BaseDialogFragment() {
    private lateinit var binding: InvitationDenyBinding

    var onConfirmClickListener: () -> Unit = {}

    private fun onConfirmClick(view: View) {
        onConfirmClickListener()
        // Dismisses even after state has been saved, so a late confirm tap doesn't throw.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InvitationDenyBinding.inflate(layoutInflater, container, false)
        binding.confirmButton.setOnClickListener(::onConfirmClick)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside are ignored, so confirm is the only way to close it.
        setCancelable(false)
    }

    companion object
}
