/*
 * View model for the permission guide. It records that the guide was shown as soon as it is
 * created, and it reports a confirm tap as a one-shot event.
 */
package com.kakao.beauty.designer.ui.permission.guide

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import event.Event
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.domain.designer.launch.PermissionGuideMarker

class PermissionGuideViewModel @ViewModelInject constructor(
    viewPermissionGuildScreenUseCase: PermissionGuideMarker
) : BaseViewModel() {

    private val mutableState: MutableLiveData<Event<Unit>> = MutableLiveData()
    val state: LiveData<Event<Unit>> = mutableState

    /**
     * The view model outlives configuration changes, so this marks the guide viewed once per
     * screen instance rather than on every rotation.
     */
    init {
        viewPermissionGuildScreenUseCase.markPermissionGuideViewed()
    }

    /**
     * Each tap posts a new Event object, so repeated taps each produce a distinct event.
     */
    fun onConfirmClick() {
        mutableState.value = Event.unit()
    }
}
