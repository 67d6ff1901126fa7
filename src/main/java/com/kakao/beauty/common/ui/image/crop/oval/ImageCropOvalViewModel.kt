/*
 * Holds the state for an oval crop screen: a title, an image path, a crop ratio and two one-shot
 * events. The view triggers a crop through requestCrop, and once the image is saved,
 * postCroppedImage publishes the saved path as an Event.
 */
package com.kakao.beauty.common.ui.image.crop.oval

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.Event

class ImageCropOvalViewModel : ViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    private val _imagePath = MutableLiveData<String>()
    val imagePath: LiveData<String>
        get() = _imagePath

    private val _cropRequest = MutableLiveData<Event<Unit>>()
    val cropRequest: LiveData<Event<Unit>>
        get() = _cropRequest

    private val _croppedImage = MutableLiveData<Event<String>>()
    val croppedImage: LiveData<Event<String>>
        get() = _croppedImage

    /**
     * The ratio starts as 1 to 1 and has no sources added, so no code here ever changes it.
     */
    private val _cropRatio = MediatorLiveData<Pair<Int, Int>>().apply {
        val square = 1
        value = square to square
    }
    val cropRatio: LiveData<Pair<Int, Int>>
        get() = _cropRatio

    fun setTitleAndImagePath(title: String, imagePath: String) {
        this._title.value = title
        this._imagePath.value = imagePath
    }

    fun postCroppedImage(imagePath: String) {
        _croppedImage.value = Event(imagePath)
    }

    fun requestCrop() {
        _cropRequest.value = Event.empty()
    }
}
