/*
 * Shows a confirm-style dialog with an optional title, message, positive and negative buttons, and
 * a close icon. newInstance puts the texts and flags into the fragment arguments and keeps the two
 * click callbacks in fields. onCreateView inflates the binding, onViewCreated reads the arguments
 * back to fill, show or hide the views and wire the clicks, and onStart adjusts the dialog window.
 * Every click ends by dismissing the dialog, and so does any configuration change.
 */
package com.kakao.beauty.designer.ui.widget.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.binding.dialog.ConfirmDialogBinding
import window.TabletCompatDialog
import window.WindowAdjusterImpl

class ButtonWithCloseDialogFragment : DialogFragment() {
    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        private const val KEY_CANCELABLE = "KEY_CANCELABLE"
        private const val KEY_VISIBLE_NEGATIVE_BUTTON = "KEY_VISIBLE_NEGATIVE_BUTTON"
        private const val KEY_POSITIVE_BUTTON_TEXT = "KEY_POSITIVE_BUTTON_TEXT"
        private const val KEY_NEGATIVE_BUTTON_TEXT = "KEY_NEGATIVE_BUTTON_TEXT"

        fun newInstance(
            title: String? = null,
            message: String? = null,
            isCancelable: Boolean = true,
            isVisibleNegativeButton: Boolean = true,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            onClickNegativeButton: () -> Unit = {},
            onClickPositiveButton: () -> Unit = {}
        ): ButtonWithCloseDialogFragment {
            // Only the texts and flags go into the bundle; the two callbacks are not part of it
            // and are kept in fields below.
            val bundle = bundleOf(
                KEY_TITLE to title,
                KEY_MESSAGE to message,
                KEY_CANCELABLE to isCancelable,
                KEY_VISIBLE_NEGATIVE_BUTTON to isVisibleNegativeButton,
                KEY_POSITIVE_BUTTON_TEXT to positiveButtonText,
                KEY_NEGATIVE_BUTTON_TEXT to negativeButtonText
            )

            return ButtonWithCloseDialogFragment().apply {
                arguments = bundle
                this.onClickNegativeButton = onClickNegativeButton
                this.onClickPositiveButton = onClickPositiveButton
            }
        }
    }

    private lateinit var viewDataBinding: ConfirmDialogBinding
    private val dialogWindowAdjuster: TabletCompatDialog = WindowAdjusterImpl()
    /**
     * Defaults to a no-op, so a tap is harmless when no callback was passed through newInstance.
     */
    private var onClickNegativeButton: () -> Unit = {}
    private var onClickPositiveButton: () -> Unit = {}

    /* ************************* Event **************************** */

    private fun onCloseClick(view: View) {
        // The close icon only dismisses the dialog and never calls either callback.
        dismissAllowingStateLoss()
    }

    private fun onPositiveClick(view: View) {
        // The caller's callback runs before the dismiss request is made.
        this@ButtonWithCloseDialogFragment.onClickPositiveButton()
        dismissAllowingStateLoss()
    }

    private fun onNegativeClick(view: View) {
        this@ButtonWithCloseDialogFragment.onClickNegativeButton()
        dismissAllowingStateLoss()
    }

    /* ************************* LifeCycle **************************** */

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change, such as a rotation, closes the dialog instead of redrawing it
        // with the new configuration.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = ConfirmDialogBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, once the dialog window exists; the window is passed as is, even
        // when it is null because there is no dialog.
        dialogWindowAdjuster.adjustWindow(requireContext(), dialog?.window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws IllegalArgumentException when the fragment has no arguments, for example when it
        // is created directly rather than through newInstance.
        val ags = requireNotNull(arguments)

        // A null title hides the view and also clears any text from the layout; message handling
        // below follows the same rule.
        ags.getString(KEY_TITLE)?.also { str ->
            viewDataBinding.titleText.visibility = View.VISIBLE
            viewDataBinding.titleText.text = str
        } ?: run {
            viewDataBinding.titleText.visibility = View.GONE
            viewDataBinding.titleText.text = ""
        }

        ags.getString(KEY_MESSAGE)?.also { str ->
            viewDataBinding.messageText.visibility = View.VISIBLE
            viewDataBinding.messageText.text = str
        } ?: run {
            viewDataBinding.messageText.visibility = View.GONE
            viewDataBinding.messageText.text = ""
        }

        // The button is forced visible only when its text is supplied. With null text, the button
        // keeps the text and visibility it has in the layout.
        if (ags.getString(KEY_POSITIVE_BUTTON_TEXT)?.also { viewDataBinding.positiveButton.text = it } != null) {
            viewDataBinding.positiveButton.visibility = View.VISIBLE
        }

        if (ags.getString(KEY_NEGATIVE_BUTTON_TEXT)?.also { viewDataBinding.negativeButton.text = it } != null) {
            viewDataBinding.negativeButton.visibility = View.VISIBLE
        }
        // This check runs after the text step, so it wins. With negativeButtonText "No" and
        // isVisibleNegativeButton false, the text is set, the button is shown and then hidden.
        if (!ags.getBoolean(KEY_VISIBLE_NEGATIVE_BUTTON, true)) {
            viewDataBinding.negativeButton.visibility = View.GONE
        }

        // A missing key falls back to true, the same as the newInstance default. When it is false,
        // the back key and outside touches do not cancel the dialog.
        isCancelable = ags.getBoolean(KEY_CANCELABLE, true)

        viewDataBinding.iconImage.setOnClickListener(::onCloseClick)
        viewDataBinding.positiveButton.setOnClickListener(::onPositiveClick)
        viewDataBinding.negativeButton.setOnClickListener(::onNegativeClick)
    }
}
