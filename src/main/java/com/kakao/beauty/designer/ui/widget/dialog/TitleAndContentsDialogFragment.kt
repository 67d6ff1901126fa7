/*
 * Shows a dialog with an optional title, a caller-supplied content view and a close icon, built
 * through the nested Builder. build copies the title, view and cancelable flag into fields rather
 * than arguments, so they exist only on the instance the Builder created. onCreateView caches the
 * binding's views, onViewCreated fills the title and attaches the content view to the frame, and
 * onStart adjusts the window. Any configuration change dismisses the dialog.
 */
package com.kakao.beauty.designer.ui.widget.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.kakao.beauty.util.lifecycle.repeatOnCreated
import app.binding.dialog.ImageFrameBinding
import window.TabletCompatDialog
import window.WindowAdjusterImpl

/**
 * TitleAndContentsDialogFragment 는 타이틀(optional)과 콘텐츠(data binding 또는 framelayout)가 있는 dialog fragment 입니다.
 * @see Builder
 */
class TitleAndContentsDialogFragment : DialogFragment() {
	private val windowAdjuster: TabletCompatDialog = WindowAdjusterImpl()

	private lateinit var viewDataBinding: ImageFrameBinding
	private lateinit var titleTextView: TextView
	private lateinit var contentsLayout: FrameLayout
	private lateinit var closeButton: ImageView

	private var title: String? = null
	private var contentsView: View? = null

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		dismissAllowingStateLoss()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		viewDataBinding = ImageFrameBinding.inflate(inflater, container, false)
		titleTextView = viewDataBinding.labelView
		contentsLayout = viewDataBinding.frameLayout
		closeButton = viewDataBinding.iconView

		return viewDataBinding.root
	}

	override fun onStart() {
		super.onStart()
		windowAdjuster.adjustWindow(requireContext(), dialog?.window)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A null, empty or whitespace-only title hides the title view.
		titleTextView.isVisible = !title.isNullOrBlank()
		titleTextView.text = this.title

		repeatOnCreated {
			// A View can have only one parent, so if the content is already attached elsewhere the
			// dialog dismisses instead of calling addView, which would throw.
			contentsView?.also { contents ->
				if (contents.parent != null) {
					dismissAllowingStateLoss()
				} else {
					contentsLayout.addView(contents)
				}
			}
		}

		viewDataBinding.iconView.setOnClickListener {
			dismissAllowingStateLoss()
		}
	}

	/**
	 * cancelable has no setter and can only be set through the constructor; setTitle and
	 * setContents return this same Builder for chaining.
	 */
	data class Builder(
		private var title: String? = null,
		private var contents: View? = null,
		private var cancelable: Boolean = true,
	) {

		fun setTitle(title: String) = apply {
			this.title = title
		}

		fun setContents(contents: View) = apply {
			this.contents = contents
		}

		fun build(): TitleAndContentsDialogFragment {
			return TitleAndContentsDialogFragment().also {
				it.title = title
				it.contentsView = contents
				it.isCancelable = cancelable
			}
		}
	}
}
