/*
 * Holds the blur screen's state in LiveData that only this class writes, each exposed read-only.
 * setData seeds title and path and starts the radius at 50; the request methods post one-shot
 * Event values the screen observes, and the radius methods step by 10. Writes use value, so they
 * must run on the main thread.
 */
package com.kakao.beauty.common.ui.image.blur

import event.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 블러 처리 된 이미지 View Model
 */
class ImageBlurViewModel : ViewModel() {

    private val _title = MutableLiveData<String>()
    private val _imagePath = MutableLiveData<String>()
    private val _blurRadius = MutableLiveData<Int>()
    private val _backEvent = MutableLiveData<Event<Unit>>()
    private val _saveEvent = MutableLiveData<Event<Unit>>()
    private val _refreshBlurEvent = MutableLiveData<Event<Unit>>()

    val title: LiveData<String> = _title
    val imagePath: LiveData<String> = _imagePath
    val blurRadius: LiveData<Int> = _blurRadius
    val backEvent: LiveData<Event<Unit>> = _backEvent
    val saveEvent: LiveData<Event<Unit>> = _saveEvent
    val refreshBlurEvent: LiveData<Event<Unit>> = _refreshBlurEvent

    fun setData(title: String, imagePath: String) {
        _title.value = title
        _imagePath.value = imagePath
        _blurRadius.value = 50
    }

    fun requestBack() {
        _backEvent.value = Event.empty()
    }

    fun requestRefreshBlur() {
        _refreshBlurEvent.value = Event.empty()
    }

    fun requestSave() {
        _saveEvent.value = Event.empty()
    }

    fun decreaseBlurRadius() {
        val blurRadius = blurRadius.value ?: 0
        // Values above 100 snap to 100 and anything else drops by 10, e.g. 50 becomes 40; a
        // missing value is treated as 0.
        val newBlurRadius = when (blurRadius > 100) {
            true -> 100
            false -> blurRadius - 10
        }

        _blurRadius.value = newBlurRadius
    }

    fun increaseBlurRadius() {
        val blurRadius = blurRadius.value ?: 0
        // Non-negative values rise by 10, e.g. 50 becomes 60, while a negative value resets to 0.
        val newBlurRadius = when (blurRadius >= 0) {
            true -> blurRadius + 10
            false -> 0
        }

        _blurRadius.value = newBlurRadius
    }

    fun setBlurRadius(radius: Int) {
        _blurRadius.value = radius
    }
}
