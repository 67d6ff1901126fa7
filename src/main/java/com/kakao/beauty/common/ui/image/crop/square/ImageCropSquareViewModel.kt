/*
 * Keeps the state for a square or rectangle crop screen: title, image path, two shape toggles and
 * one-shot crop events. cropRatio follows whichever toggle was last set to true, giving 1 to 1 for
 * square and 3 to 4 for rectangle. setTitleAndImagePath also selects square, so the ratio is 1 to
 * 1 once the arguments arrive.
 */
package com.kakao.beauty.common.ui.image.crop.square

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.Event

class ImageCropSquareViewModel : ViewModel() {
    private val _squareChecked = MutableLiveData<Boolean>()
    val squareChecked: LiveData<Boolean>
        get() = _squareChecked

    private val _rectangleChecked = MutableLiveData<Boolean>()
    val rectangleChecked: LiveData<Boolean>
        get() = _rectangleChecked

    /**
     * A toggle only changes the ratio when it becomes true, and false values are ignored. For
     * example, selectRectangle first sets square to false, which is skipped, and then sets
     * rectangle to true, which gives 3 to 4. Sources only feed the ratio while cropRatio has an
     * active observer.
     */
    private val _cropRatio = MediatorLiveData<Pair<Int, Int>>().apply {
        addSource(_squareChecked) { checked ->
            if (checked) {
                value = 1 to 1
            }
        }
        addSource(_rectangleChecked) { checked ->
            if (checked) {
                value = 3 to 4
            }
        }
    }
    val cropRatio: LiveData<Pair<Int, Int>>
        get() = _cropRatio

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

    fun setTitleAndImagePath(title: String, imagePath: String) {
        this._title.value = title
        this._imagePath.value = imagePath
        selectSquare()
    }

    /**
     * Both select methods write both flags, so after either call exactly one of them is true.
     */
    fun selectSquare() {
        _squareChecked.value = true
        _rectangleChecked.value = false
    }

    fun selectRectangle() {
        _squareChecked.value = false
        _rectangleChecked.value = true
    }

    fun postCroppedImage(imageUrl: String) {
        _croppedImage.value = Event(imageUrl)
    }

    fun requestCrop() {
        _cropRequest.value = Event.empty()
    }
}
