/*
 * Shows a full-screen dialog that cannot be cancelled and offers a restart button. The caller sets
 * `scope` and `retry` before the button is pressed. A press then launches `retry` in that scope
 * and closes the dialog. The fragment binds itself as the layout's view model, which lets the
 * layout invoke onRestartButtonClicked.
 */
package com.kakao.beauty.designer.ui.common

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.kakao.beauty.designer.ui.base.BaseDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.binding.dialog.ButtonPanelBinding

class ServiceErrorDialogFragment : BaseDialogFragment(),
    OnRestartButtonClickListener {

    private lateinit var viewDataBinding: ButtonPanelBinding

    var retry: suspend () -> Unit = {}

    override fun onRestartButtonClicked() {
        // If scope is null, retry never runs, but the dialog is still dismissed. The launch
        // returns at once, so dismissal does not wait for retry to finish.
        scope?.launch {
            retry()
        }

        // The state-loss variant does not throw when called after the host has saved its state.
        dismissAllowingStateLoss()
    }

    var scope: CoroutineScope? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.apply {
            val color = ContextCompat.getColor(requireContext(), R.color.dialog_background)

            // requestFeature has to run before the window gets its content, which is why it sits
            // here and not in onStart.
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(color))
        }

        viewDataBinding = ButtonPanelBinding.inflate(inflater, container, false)
            .also {
                it.lifecycleOwner = viewLifecycleOwner
                it.setViewModel(this)
            }

        // not dismissed by back press or touch outside
        isCancelable = false

        return viewDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Width and height are set to MATCH_PARENT so the dialog fills the screen. Dim is flagged
        // with amount 0, so nothing behind it darkens. Assigning the attributes back applies them.
        val attributes = dialog?.window?.attributes?.apply {
            dimAmount = 0.0f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog?.window?.attributes = attributes
    }

    companion object
}
