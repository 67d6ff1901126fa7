/*
 * Blur editing screen. onCreate pushes the title and image path from the arguments into the view
 * model before any view exists. The view then binds the layout to that model and observes two
 * view-model events. A refresh event re-renders the blur view. A save event returns the blurred
 * image's string form to the activity as RESULT_OK and closes it.
 */
package com.kakao.beauty.common.ui.image.blur

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.kakao.beauty.util.AnimatorUtil
import dagger.hilt.android.AndroidEntryPoint
import app.blur.binding.ImageBlurBinding
import event.EventObserver

@AndroidEntryPoint
class ImageBlurFragment : Hilt_ImageBlurFragment() {
    companion object

    private val viewModel by viewModels<ImageBlurViewModel>()

    private lateinit var viewDataBinding: ImageBlurBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are mandatory, so creating the fragment without them throws here; absent keys
        // default to empty strings.
        val bundle = requireNotNull(arguments)
        val title = bundle.getString("key_title", "")
        val imagePath = bundle.getString("key_image_url", "")
        viewModel.setData(title, imagePath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(BlurLayouts.FRAGMENT_IMAGE_BLUR, container, false)
        viewDataBinding = ImageBlurBinding.bind(root).apply {
            setViewModel(this@ImageBlurFragment.viewModel)
            // Binding to the view lifecycle stops LiveData updates once the view is destroyed,
            // even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.toolbar.setNavigationOnClickListener(::onBackClicked)
        // The activity lays out fullscreen, so the divider's height is set to the top system inset
        // and serves as a spacer under the status bar.
        AnimatorUtil.applyPaddingOnInsets(viewDataBinding.root) { _, inset, _ ->
            val layoutParams = viewDataBinding.divider.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = inset.systemWindowInsetTop
            viewDataBinding.divider.layoutParams = layoutParams
        }

        // Both observers use viewLifecycleOwner, so they are removed with the view and not
        // duplicated when it is recreated.
        viewModel.refreshBlurEvent.observe(viewLifecycleOwner, EventObserver {
            viewDataBinding.blurImageView.refresh()
        })
        viewModel.saveEvent.observe(viewLifecycleOwner, EventObserver {
            // Callers must read the result under the key RESULT_KEY_BLURRED_IMAGE.
            val blurredImage = viewDataBinding.blurImageView.saveBlurredImage().toString()
            val intent = Intent().apply {
                putExtra("RESULT_KEY_BLURRED_IMAGE", blurredImage)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        })
    }

    /**
     * Toolbar navigation goes through the activity's normal back handling.
     */
    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }
}
