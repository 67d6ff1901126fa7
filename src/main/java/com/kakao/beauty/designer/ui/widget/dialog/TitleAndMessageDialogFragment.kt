/*
 * Shows a dialog with an optional title and message and a positive and a negative action, drawn
 * either as text labels or as buttons. newInstance packs the texts and flags into the arguments
 * bundle and keeps the two click callbacks in instance fields. onViewCreated reads the bundle to
 * fill and show the views and wire the clicks, and onStart lets the window helper adjust the
 * dialog window. Every action runs its callback and then dismisses the dialog.
 */
package com.kakao.beauty.designer.ui.widget.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.binding.dialog.TimeDialogBinding
import window.TabletCompatDialog
import window.WindowAdjusterImpl

class TitleAndMessageDialogFragment : DialogFragment() {
    private lateinit var viewDataBinding: TimeDialogBinding
    private val windowHelper: TabletCompatDialog = WindowAdjusterImpl()
    /**
     * Both callbacks live only on this instance, not in the arguments, so an instance built
     * without newInstance or recreated by the system keeps these empty lambdas.
     */
    private var onClickNegativeButton: () -> Unit = {}
    private var onClickPositiveButton: () -> Unit = {}

    companion object {

        fun newInstance(
            title: String? = null,
            message: String? = null,
            cancelable: Boolean = true,
            visibleNegativeButton: Boolean = true,
            button: Boolean = false,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            onClickNegativeButton: () -> Unit = {},
            onClickPositiveButton: () -> Unit = {}
        ): TitleAndMessageDialogFragment {
            return TitleAndMessageDialogFragment().apply {
                // The bundle keeps null values, so onViewCreated can tell an absent title or
                // message from an empty one.
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_MESSAGE to message,
                    KEY_CANCELABLE to cancelable,
                    KEY_VISIBLE_NEGATIVE_BUTTON to visibleNegativeButton,
                    KEY_POSITIVE_BUTTON_TEXT to positiveButtonText,
                    KEY_NEGATIVE_BUTTON_TEXT to negativeButtonText,
                    KEY_BUTTON to button
                )
                this.onClickNegativeButton = onClickNegativeButton
                this.onClickPositiveButton = onClickPositiveButton
            }
        }

        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        private const val KEY_CANCELABLE = "KEY_CANCELABLE"
        private const val KEY_BUTTON = "KEY_BUTTON"
        private const val KEY_VISIBLE_NEGATIVE_BUTTON = "KEY_VISIBLE_NEGATIVE_BUTTON"
        private const val KEY_POSITIVE_BUTTON_TEXT = "KEY_POSITIVE_BUTTON_TEXT"
        private const val KEY_NEGATIVE_BUTTON_TEXT = "KEY_NEGATIVE_BUTTON_TEXT"
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change delivered here closes the dialog instead of laying it out
        // again; state loss is allowed, so the dismiss does not fail after the state is saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = TimeDialogBinding.inflate(inflater, container, false)
        return viewDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is reached through the dialog, and a null window is passed on unchanged.
        windowHelper.adjustWindow(requireContext(), dialog?.window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment was created without arguments, which only newInstance sets here.
        val args = requireNotNull(arguments)

        with(viewDataBinding) {
            // A null title hides the label, while an empty string still shows it with no text.
            firstLabel.isVisible = args.getString(KEY_TITLE) != null
            firstLabel.text = args.getString(KEY_TITLE).orEmpty()

            secondLabel.isVisible = args.getString(KEY_MESSAGE) != null
            secondLabel.text = args.getString(KEY_MESSAGE).orEmpty()

            // Custom texts go to both the label and the button of each action, since the style is
            // picked only below; without them, the layout's own texts stay.
            args.getString(KEY_POSITIVE_BUTTON_TEXT)?.let {
                footerLabel.text = it
                secondButton.text = it
            }

            args.getString(KEY_NEGATIVE_BUTTON_TEXT)?.let {
                thirdLabel.text = it
                firstButton.text = it
            }

            // The button style always shows its negative button; only the text style honours KEY_VISIBLE_NEGATIVE_BUTTON.
            var negativeVisible = true
            // Example: with button false and visibleNegativeButton false, footerLabel shows and
            // thirdLabel hides; with button true, secondButton and firstButton both show, whatever
            // that flag says.
            val negativeView =
                if (args.getBoolean(KEY_BUTTON)) {
                    secondButton.isVisible = true
                    firstButton
                } else {
                    footerLabel.isVisible = true
                    negativeVisible = args.getBoolean(KEY_VISIBLE_NEGATIVE_BUTTON, true)
                    thirdLabel
                }

            negativeView.isVisible = negativeVisible
        }
        // A missing key means cancelable, matching newInstance's default.
        isCancelable = args.getBoolean(KEY_CANCELABLE, true)

        with(viewDataBinding) {
            // The positive and negative handlers are the same for the label and button styles, and
            // each runs its callback before the dismiss is requested.
            footerLabel.setOnClickListener {
                onClickPositiveButton.invoke()
                dismissAllowingStateLoss()
            }
            thirdLabel.setOnClickListener {
                onClickNegativeButton.invoke()
                dismissAllowingStateLoss()
            }
            secondButton.setOnClickListener {
                onClickPositiveButton.invoke()
                dismissAllowingStateLoss()
            }
            firstButton.setOnClickListener {
                onClickNegativeButton.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
