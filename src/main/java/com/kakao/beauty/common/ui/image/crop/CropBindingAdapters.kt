/*
 * Data-binding adapters that let a layout configure a CropImageView from attributes. Each setter
 * ignores a null value, so an unset attribute leaves the view's current image, shape or ratio as
 * it is. Crop results reach a CropCompleteListener as a uri string.
 */
package com.kakao.beauty.common.ui.image.crop

import android.net.Uri
import androidx.databinding.BindingAdapter
import com.theartofdev.edmodo.cropper.CropImageView

object CropBindingAdapters {
    @BindingAdapter("onCropImageComplete")
    @JvmStatic fun setOnCropImageComplete(cropImageView: CropImageView, listener: CropCompleteListener) {
        // Each binding call replaces any completion listener the view already had.
        cropImageView.setOnCropImageCompleteListener { view, result ->
            notifyCropComplete(listener, view, result)
        }
    }

    @BindingAdapter("cropImageUrlAsync")
    @JvmStatic fun setCropImageUrl(cropImageView: CropImageView, url: String?) {
        url?.let {
            // The string is parsed as a Uri, for example a file or content uri, and the library
            // loads it off the main thread.
            cropImageView.setImageUriAsync(Uri.parse(it))
        }
    }

    private fun notifyCropComplete(
        listener: CropCompleteListener,
        cropImageView: CropImageView,
        result: CropImageView.CropResult?,
    ) {
        // The listener is called only when both the result and its uri are non-null. Otherwise
        // nothing is reported.
        result?.uri?.let {
            listener.onImageCropped(it.toString())
        }
    }

    @BindingAdapter("cropViewShape")
    @JvmStatic fun setCropViewShape(cropImageView: CropImageView, shape: CropImageView.CropShape?) {
        shape?.let { cropImageView.cropShape = it }
    }

    @BindingAdapter("aspectRatio")
    @JvmStatic fun setAspectRatio(cropImageView: CropImageView, pair: Pair<Int, Int>?) {
        pair?.let {
            // First is the horizontal part and second the vertical part, so 1 to 1 gives a square
            // frame.
            cropImageView.setAspectRatio(it.first, it.second)
        }
    }
}
