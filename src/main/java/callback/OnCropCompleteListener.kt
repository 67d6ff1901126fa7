/*
 * Adapts CropCompleteListener to a Listener whose one method, _internalCallbackOnTextChange, takes
 * an int id and a String; the crop path fills the String.
 */
package callback

import com.kakao.beauty.common.ui.image.crop.CropCompleteListener

/**
 * A crop-complete listener for a binding: it hands the cropped image's path to [listener]
 * together with [sourceId], so one binding can tell its callbacks apart.
 */
class OnCropCompleteListener(
    private val listener: Listener,
    private val sourceId: Int,
) : CropCompleteListener {

    interface Listener {
        fun _internalCallbackOnTextChange(sourceId: Int, callbackArg_1: String)
    }

    override fun onImageCropped(croppedImagePath: String) {
        // The path is forwarded unchanged, paired with this instance's fixed sourceId.
        listener._internalCallbackOnTextChange(sourceId, croppedImagePath)
    }
}
