/*
 * Callback that receives the cropped image's uri as a string once a crop finishes.
 */
package com.kakao.beauty.common.ui.image.crop

interface CropCompleteListener {
    fun onImageCropped(croppedImagePath: String)
}
