/*
 * Holds one reservation card for the detail screen and turns user actions into one-shot events for
 * the view. loadData fetches the card and stores the designer id. Later state changes send that
 * designer id with the id and type read from the current card, and replace the card on success.
 * Click handlers either emit an event carrying the card's phone number or photo value, or record
 * an analytics click and emit an empty event. A string from getErmeUseCase is fetched once at
 * construction and kept in a public field.
 */
package com.kakao.beauty.designer.ui.reservation.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.designer.analytics.AnalyticsTracker
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.designer.ui.reservation.ClickEvents
import com.kakao.beauty.domain.designer.config.DesignerConfigSetup
import com.kakao.beauty.domain.designer.config.GetErmeUrl
import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType
import event.Event
import kotlinx.coroutines.launch
import model.Reservation
import result.Result2
import designer.reservation.usecase.GetReservationDetailUseCase
import designer.reservation.usecase.RefreshReservationCardUseCase
import designer.reservation.usecase.UpdateReservationStateUseCase

@Suppress("WeakerAccess")
class ReservationDetailViewModel(
    private val appIntegrityCheckEnable: Boolean,
    private val getReservationUseCase: GetReservationDetailUseCase,
    private val changeReservationUseCase: UpdateReservationStateUseCase,
    private val refreshReservationCardUseCase: RefreshReservationCardUseCase,
    private val getIntegrityCheckUseCase: DesignerConfigSetup,
    private val getErmeUseCase: GetErmeUrl
) : BaseViewModel() {

    private val _reservationCard = MutableLiveData<Reservation>()
    val reservationCardData: LiveData<Reservation> = _reservationCard

    /**
     * Set inside loadData's coroutine. Until then it stays -1, and a refresh or state change would
     * send -1.
     */
    private var designerId: Long = -1L

    private val _cancelEvent = MutableLiveData<Event<Unit>>()
    val cancelEventData: LiveData<Event<Unit>> = _cancelEvent

    private val _treatmentEvent = MutableLiveData<Event<Unit>>()
    val treatmentEventData: LiveData<Event<Unit>> = _treatmentEvent

    private val _initEvent = MutableLiveData<Event<Unit>>()
    val initEventData: LiveData<Event<Unit>> = _initEvent

    private val _changeEvent = MutableLiveData<Event<Unit>>()
    val changeEventData: LiveData<Event<Unit>> = _changeEvent

    private val _phoneEvent = MutableLiveData<Event<String>>()
    val phoneEventData: LiveData<Event<String>> = _phoneEvent

    private val _kakaoChatEvent = MutableLiveData<Event<String>>()
    val kakaoChatEventData: LiveData<Event<String>> = _kakaoChatEvent

    private val _refreshEvent = MutableLiveData<Event<Unit>>()
    val refreshEventData: LiveData<Event<Unit>> = _refreshEvent

    /**
     * Empty until loadErme's request succeeds. A failed request leaves it unchanged.
     */
    var erme: String = ""
    /**
     * Read from the current card each time, so after a state change it follows the returned card.
     * It is -1 while no card is loaded.
     */
    private val reservationId: Long
        get() = _reservationCard.value?.id ?: -1L

    /**
     * Falls back to KAKAO while no card is loaded.
     */
    private val reservationType: ReservationType
        get() = _reservationCard.value?.type ?: ReservationType.KAKAO

    /**
     * Both run on construction. The fetch is launched as a coroutine, while the init event is
     * posted at once.
     */
    init {
        loadErme()
        initTreatmentState()
    }

    /**
     * Needs a loaded card, because the id and type come from it. On success the card is replaced,
     * so observers re-render. On failure the exception is thrown into the launching coroutine and
     * the old card stays.
     */
    private suspend fun changeReservationInternal(state: ReservationState) {
        val result =
            changeReservationUseCase.execute(designerId, reservationId, reservationType, state)

        if (result is Result2.Success) {
            _reservationCard.value = result.data
        }
        if (result is Result2.Failure) {
            throw result.exception
        }
    }

    private fun initTreatmentState() {
        // Posted once per ViewModel instance, from init only.
        _initEvent.value = Event.empty()
    }

    private fun loadErme() {
        scope.launch {
            val result = getErmeUseCase.execute()
            if (result is Result2.Success) {
                erme = result.data
            }
        }
    }

    fun loadData(reservationId: Long, type: ReservationType, designerId: Long) {
        scope.launch {
            // Stored before the request, so later state changes use it even if this load fails.
            this@ReservationDetailViewModel.designerId = designerId
            val result = getReservationUseCase.execute(designerId, reservationId, type)
            if (result is Result2.Success) {
                _reservationCard.value = result.data
            }
            // The failure is rethrown, and any card already shown is left unchanged.
            if (result is Result2.Failure) {
                throw result.exception
            }
        }
    }

    fun refreshReservationCard() {
        // Uses the loaded card's treatment start time, or 0 with no card, plus the stored designer
        // id. The refresh event is posted as soon as refresh returns.
        @Suppress("SENSELESS_COMPARISON")
        refreshReservationCardUseCase.refresh(reservationCardData.value?.treatmentStartMs ?: 0L, designerId)
        _refreshEvent.value = Event(Unit)
    }

    fun onPhoneClick() {
        @Suppress("SENSELESS_COMPARISON")
        _reservationCard.value?.let {
            // If the card has no phone number, nothing is emitted and the click has no effect.
            if (it.hasCustomerPhoneNumber) {
                _phoneEvent.value = Event(it.customerPhoneNumber)
            }
        }
    }

    fun onCancelClick() {
        // Cancel and change clicks are logged first, then signalled with an empty event. No
        // reservation state changes here.
        AnalyticsTracker.trackClick(ClickEvents.cancelClick())
        _cancelEvent.value = Event.empty()
    }

    fun onKakaoChatClick() {
        @Suppress("SENSELESS_COMPARISON")
        _reservationCard.value?.let {
            // The chat event carries the customer photo value, and only when the card reports
            // having one.
            if (it.hasCustomerPhoto) {
                _kakaoChatEvent.value = Event(it.customerPhoto)
            }
        }
    }

    fun onChangeClick() {
        AnalyticsTracker.trackClick(ClickEvents.changeClick())

        _changeEvent.value = Event.empty()
    }

    fun requestTreatmentComplete() {
        scope.launch {
            // Completion and no-show take the same path and differ only in the target state.
            changeReservationInternal(ReservationState.COMPLETED)
        }
    }

    fun applyNoShow() {
        scope.launch {
            changeReservationInternal(ReservationState.NO_SHOW)
        }
    }
}
