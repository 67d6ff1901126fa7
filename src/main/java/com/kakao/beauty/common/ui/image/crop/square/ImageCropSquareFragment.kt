/*
 * Hosts a crop screen whose layout is data-bound to ImageCropSquareViewModel. onCreate fills the
 * view model from the fragment arguments, and onCreateView inflates the binding that onViewCreated
 * then uses. A crop request event from the view model saves the cropped bitmap to a new cache
 * file. A cropped image event returns the path to the calling activity and closes it.
 */
package com.kakao.beauty.common.ui.image.crop.square

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.kakao.beauty.util.AnimatorUtil
import dagger.hilt.android.AndroidEntryPoint
import databinding4.SquareCropBinding
import event.EventObserver

@AndroidEntryPoint
class ImageCropSquareFragment : Hilt_ImageCropSquareFragment() {
    private lateinit var viewDataBinding: SquareCropBinding

    private val viewModel: ImageCropSquareViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was started without arguments; a missing key gives an empty
        // string.
        requireNotNull(arguments).apply {
            viewModel.setTitleAndImagePath(
                title = getString("key_title", ""),
                imagePath = getString("key_image_path", "")
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SquareCropBinding.inflate(inflater, container, false).apply {
            viewModel = this@ImageCropSquareFragment.viewModel
            // Ties the binding's LiveData updates to the view's lifecycle, not the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewDataBinding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.apply {
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            // The status bar placeholder takes the height of the top system inset
            AnimatorUtil.applyPaddingOnInsets(root) { _, insets, _ ->
                divider.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = insets.systemWindowInsetTop
                }
            }
        }

        viewModel.cropRequest.observe(viewLifecycleOwner, EventObserver {
            // Kotlin's createTempFile uses its default prefix with the current milliseconds as the
            // suffix, so each request gets its own file in the cache directory.
            val uri = Uri.fromFile(createTempFile(suffix = System.currentTimeMillis().toString(), directory = requireContext().cacheDir))
            // Saves as JPEG at the highest quality setting, 100.
            viewDataBinding.cropImage.saveCroppedImageAsync(uri, Bitmap.CompressFormat.JPEG, 100)
        })

        viewModel.croppedImage.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent().apply {
                // The extra holds the image path string that was passed to postCroppedImage.
                putExtra("RESULT_KEY_CROPPED_IMAGE", it)
            }

            requireActivity().run {
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    private fun onNavigationClick(view: View) {
        // Closes without calling setResult, so the caller gets Android's default RESULT_CANCELED.
        requireActivity().finish()
    }

    companion object
}
