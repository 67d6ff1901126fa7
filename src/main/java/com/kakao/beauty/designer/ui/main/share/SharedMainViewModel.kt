/*
 * Relays one-off signals between the screens that share the main view model. Refresh,
 * scroll-to-top, back and style-deletion requests go out as Event-wrapped LiveData, and the
 * loading flag as plain LiveData. Page selection, shop changes and reservation requests go through
 * shared flows. The LiveData setters assign value directly, so they must be called on the main
 * thread. The flows use default settings with no replay, so a value emitted while nothing collects
 * is dropped, and a late collector never sees it.
 */
package com.kakao.beauty.designer.ui.main.share

import event.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.RequestState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SharedMainViewModel : BaseViewModel() {

    private val _shopChangeFlow = MutableSharedFlow<Long>()
    val shopChangeFlow: SharedFlow<Long>
        get() = _shopChangeFlow

    private val refreshEvents = MutableLiveData<Event<Unit>>()
    val refreshEventsLiveData
        get() = refreshEvents as LiveData<Event<Unit>>

    private val scrollToTopEvents = MutableLiveData<Event<Unit>>()
    val scrollToTopEventsLiveData
        get() = scrollToTopEvents as LiveData<Event<Unit>>

    // 메인 화면에서 back event 처리
    private val backEvents = MutableLiveData<Event<Unit>>()
    val backEventsLiveData
        get() = backEvents as LiveData<Event<Unit>>

    // 선택한 스타일 삭제 요청
    private val deleteStylesEvents = MutableLiveData<Event<Unit>>()
    val deleteStylesEventsLiveData
        get() = deleteStylesEvents as LiveData<Event<Unit>>

    // 화면 loading 관련 데이터
    private val loadingState = MutableLiveData<Boolean>()
    val loadingStateLiveData
        get() = loadingState as LiveData<Boolean>

    private val pageSelectedEvents = MutableSharedFlow<Int>()
    val pageSelectedFlow: SharedFlow<Int>
        get() = pageSelectedEvents

    private val _reservationRequestFlow = MutableSharedFlow<RequestState>()
    val reservationRequestFlow: SharedFlow<RequestState> = _reservationRequestFlow.asSharedFlow()

    // 예약 새로고침 요청
    fun onPerformReservationRefresh(reservationRequestState: RequestState) {
        // The emit runs in its own coroutine because emit suspends, which keeps this method
        // callable from plain code. Each call launches separately.
        viewModelScope.launch {
            _reservationRequestFlow.emit(reservationRequestState)
        }
    }

    // 메인 화면으로 꾸겨진 back event 를 전달
    fun requestBack() {
        // A fresh Event goes out on every call, so two back presses in a row give two separate
        // notifications even though both carry Unit.
        backEvents.value = Event.unitEvent()
    }

    fun requestDeleteStyles() {
        deleteStylesEvents.value = Event.unitEvent()
    }

    // 화면의 최상단으로 이동하기위한 이벤트
    fun requestScrollToTop() {
        scrollToTopEvents.value = Event.unitEvent()
    }

    // 탭 선택 이벤트
    fun sendPageSelectedEvent(position: Int) {
        viewModelScope.launch {
            pageSelectedEvents.emit(position)
        }
    }

    fun setLoadingState(loading: Boolean) {
        loadingState.value = loading
    }

    fun sendShopChangeEvent(shopId: Long) {
        viewModelScope.launch {
            _shopChangeFlow.emit(shopId)
        }
    }

    // 데이터 refresh 를 위한 이벤트
    fun requestRefresh() {
        refreshEvents.value = Event.unitEvent()
    }
}
