/*
 * Oval crop screen. It copies the title and image path from its arguments into
 * ImageCropOvalViewModel, binds the layout to that model, and reacts to two one-shot events. A
 * crop request saves the crop as a JPEG in the cache directory. The croppedImage event hands its
 * value back to the activity as RESULT_OK and finishes it. The back button finishes without a
 * result.
 */
package com.kakao.beauty.common.ui.image.crop.oval

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import event.EventObserver
import com.kakao.beauty.util.AnimatorUtil
import dagger.hilt.android.AndroidEntryPoint
import databinding4.OvalCropBinding

@AndroidEntryPoint
class ImageCropOvalFragment : Hilt_ImageCropOvalFragment() {
    private lateinit var viewDataBinding: OvalCropBinding

    private val viewModel by viewModels<ImageCropOvalViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments bundle is required, and a missing key reads as an empty string.
        val (title, imagePath) = requireNotNull(arguments).run {
            getString("key_title", "") to getString("key_image_path", "")
        }
        viewModel.setTitleAndImagePath(title, imagePath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here, so it can only be used once the view exists.
        viewDataBinding = OvalCropBinding.inflate(inflater, container, false)
            .apply {
                viewModel = this@ImageCropOvalFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.toolbar.setNavigationOnClickListener(::onBackClick)

        // Size the status bar spacer to the top window inset.
        AnimatorUtil.applyPaddingOnInsets(viewDataBinding.root) { _, insets, _ ->
            viewDataBinding.contentView.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        // Only the height changes, so the spacer matches the top inset, for
                        // example 24 px tall for a 24 px inset.
                        height = insets.systemWindowInsetTop
                    }
            }
        }

        viewModel.cropRequest.observe(
            viewLifecycleOwner,
            EventObserver {
                // The timestamp is used as the file-name suffix, so each save gets a new file in
                // the cache directory.
                val outName = System.currentTimeMillis().toString()
                val outPath = Uri.fromFile(createTempFile(suffix = outName, directory = requireContext().cacheDir))
                // 100 is the highest JPEG quality, and the save runs asynchronously in the view.
                viewDataBinding.cropImage.saveCroppedImageAsync(outPath, Bitmap.CompressFormat.JPEG, 100)
            },
        )

        viewModel.croppedImage.observe(
            viewLifecycleOwner,
            EventObserver { croppedImage ->
                Intent()
                    .apply {
                        // The caller reads the cropped image from the result intent under this
                        // key.
                        putExtra("RESULT_KEY_CROPPED_IMAGE", croppedImage)
                    }
                    .run {
                        requireActivity().setResult(Activity.RESULT_OK, this)
                        requireActivity().finish()
                    }
            },
        )
    }

    private fun onBackClick(v: View) {
        // No result is set here, so the caller receives the activity's default canceled result.
        requireActivity().finish()
    }

    companion object
}
