/*
 * Shows a dialog with an optional message, up to two buttons and a close icon, all configured
 * through newInstance. The factory puts the texts and flags into the argument Bundle but stores
 * the click callbacks directly in fields, so a fragment recreated by the system has only the no-op
 * default callbacks. onCreateView inflates the binding, onViewCreated reads the arguments to fill
 * it and wire the clicks, and onStart adjusts the dialog window. Any configuration change
 * dismisses the dialog.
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
import app.binding.dialog.DialogItemBinding
import window.TabletCompatDialog
import window.WindowAdjusterImpl

class MessageWithCloseDialogFragment : DialogFragment() {
	private lateinit var viewDataBinding: DialogItemBinding

	private val windowAdjuster: TabletCompatDialog = WindowAdjusterImpl()

	/**
	 * Defaults are no-ops, so a button click still dismisses the dialog even when no callback was
	 * supplied.
	 */
	private var negativeCallback: () -> Unit = {}
	private var positiveCallback: () -> Unit = {}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		dismissAllowingStateLoss()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		viewDataBinding = DialogItemBinding.inflate(inflater, container, false)
		return viewDataBinding.root
	}

	override fun onStart() {
		super.onStart()
		windowAdjuster.adjustWindow(requireContext(), dialog?.window)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Throws IllegalArgumentException if the fragment was constructed directly instead of
		// through newInstance, because it then has no arguments.
		val args = requireNotNull(arguments)

		// The title is shown whenever a message is present, even an empty one; only a null message
		// hides it.
		viewDataBinding.titleView.isVisible = args.getString(KEY_MESSAGE) != null
		viewDataBinding.titleView.text = args.getString(KEY_MESSAGE).orEmpty()

		// With text, the second button is made visible and the first follows the visibility flag.
		// Without text, a button keeps its layout default.
		args.getString(KEY_POSITIVE_BUTTON_TEXT)?.let {
			viewDataBinding.secondButton.isVisible = true
			viewDataBinding.secondButton.text = it
		}
		args.getString(KEY_NEGATIVE_BUTTON_TEXT)?.let {
			viewDataBinding.firstButton.isVisible = args.getBoolean(KEY_VISIBLE_NEGATIVE_BUTTON, true)
			viewDataBinding.firstButton.text = it
		}
		args.getBoolean(KEY_CANCELABLE, true).let {
			isCancelable = it
		}

		// The close icon dismisses without invoking either callback.
		viewDataBinding.iconView.setOnClickListener {
			dismissAllowingStateLoss()
		}

		// Each button runs its callback first and then dismisses.
		viewDataBinding.secondButton.setOnClickListener {
			positiveCallback.invoke()
			dismissAllowingStateLoss()
		}

		viewDataBinding.firstButton.setOnClickListener {
			negativeCallback.invoke()
			dismissAllowingStateLoss()
		}
	}

	companion object {
		private const val KEY_MESSAGE = "KEY_MESSAGE"
		private const val KEY_CANCELABLE = "KEY_CANCELABLE"
		private const val KEY_VISIBLE_NEGATIVE_BUTTON = "KEY_VISIBLE_NEGATIVE_BUTTON"
		private const val KEY_POSITIVE_BUTTON_TEXT = "KEY_POSITIVE_BUTTON_TEXT"
		private const val KEY_NEGATIVE_BUTTON_TEXT = "KEY_NEGATIVE_BUTTON_TEXT"

		fun newInstance(
			message: String? = null,
			isCancelable: Boolean = true,
			visibleNegativeButton: Boolean = true,
			positiveButtonText: String? = null,
			negativeButtonText: String? = null,
			onClickNegativeButton: () -> Unit = {},
			onClickPositiveButton: () -> Unit = {},
		): MessageWithCloseDialogFragment {
			// Null texts are stored as null entries, which the getString checks in onViewCreated
			// treat as absent.
			val args = bundleOf(
				KEY_MESSAGE to message,
				KEY_CANCELABLE to isCancelable,
				KEY_VISIBLE_NEGATIVE_BUTTON to visibleNegativeButton,
				KEY_POSITIVE_BUTTON_TEXT to positiveButtonText,
				KEY_NEGATIVE_BUTTON_TEXT to negativeButtonText,
			)
			return MessageWithCloseDialogFragment().also {
				it.negativeCallback = onClickNegativeButton
				it.positiveCallback = onClickPositiveButton
				it.arguments = args
			}
		}
	}
}
