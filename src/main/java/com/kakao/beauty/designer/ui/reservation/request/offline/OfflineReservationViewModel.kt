/*
 * Backs a screen that creates, edits and cancels an offline reservation. It holds the chosen date,
 * start and end times and the customer fields as flows, and it sends user actions to the view
 * through a shared event flow. loadData should run first: it fills the time fields from the
 * request and, when the id is positive, loads the saved reservation that becomes the baseline for
 * change detection. editEnable turns true while any schedule or customer value differs from that
 * baseline. The request, save and delete actions each call their use case and emit StateChanged
 * only on success.
 */
package com.kakao.beauty.designer.ui.reservation.request.offline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.designer.schedule.DesignerSchedule
import app.time.formatDate
import app.time.formatTime
import app.time.getDateLabels
import app.time.nextHalfHour
import app.time.now
import app.time.nowPlusMinutes
import app.time.timeSlots
import app.time.toDayTimeRange
import app.time.toKlockDate
import event.Event
import com.kakao.beauty.designer.ui.reservation.request.BreakTimeEvent
import com.kakao.beauty.hairshop.designer.R
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.RequestState
import com.kakao.beauty.model.designer.ReservationRequest
import com.kakao.beauty.model.designer.ReservationType
import designer.reservation.usecase.CancelReservationUseCase
import designer.reservation.usecase.CreateReservationUseCase
import designer.reservation.usecase.GetReservationDetailUseCase
import designer.reservation.usecase.UpdateReservationUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.OfflineReservation
import result.Result2
import result.onFailure as doIfFailure
import result.onSuccess as doIfSuccess

/**
 * Members of DesignerSchedule that are not declared here are forwarded to
 * designerInfoViewModelDelegate.
 */
class OfflineReservationViewModel(
    private val getReservationUseCase: GetReservationDetailUseCase,
    private val createOfflineReservationCardsUseCase: CreateReservationUseCase,
    private val editOfflineReservationCardsUseCase: UpdateReservationUseCase,
    private val deleteOfflineReservationCardsUseCase: CancelReservationUseCase,
    private val designerInfoViewModelDelegate: DesignerSchedule
) : BaseViewModel(), DesignerSchedule by designerInfoViewModelDelegate {
    private var reservationId: Long = -1 //create Reservation 에서는 -1
    /**
     * The baseline that the change flows compare against. It is not observable, so the combine
     * lambdas read it only when a source flow emits, which is why loadData assigns it before
     * setting the fields.
     */
    private var offlineReservation = OfflineReservation()

    private val _requestState = MutableStateFlow(RequestState.NEW)
    val requestState = _requestState.asStateFlow()

    /**
     * Lazy, so the labels are built from now at first use, not at construction.
     */
    private val dates: List<String> by lazy { getDateLabels(now) }
    // start times leave out the last slot, end times the first one
    private val startTimes: List<String> by lazy { getWorkingTimes().timeSlots.dropLast(1) }
    /**
     * With slots 10:00, 10:30 and 11:00, startTimes is 10:00 and 10:30 and endTimes is 10:30 and
     * 11:00, so both lists have the same size.
     */
    private val endTimes: List<String> by lazy { getWorkingTimes().timeSlots.drop(1) }

    /**
     * The three time values below are only defaults until loadData or a picker replaces them.
     */
    private val _date = MutableStateFlow(now.formatDate)
    val date = _date.asStateFlow()

    private val _startTime = MutableStateFlow(nextHalfHour().formatTime)
    val startTime: StateFlow<String> = _startTime.asStateFlow()

    private val _endTime = MutableStateFlow(nowPlusMinutes().formatTime)
    val endTime: StateFlow<String> = _endTime.asStateFlow()

    /**
     * These are public and mutable so the view can write them directly, and each write feeds
     * changedCustomerInfo.
     */
    val customerName = MutableStateFlow("")
    val menuName = MutableStateFlow("")
    val customerMemo = MutableStateFlow("")


    private val _scheduleEditable = MutableStateFlow(false)
    val scheduleEditable = _scheduleEditable.asStateFlow()

    private val _customerEditable = MutableStateFlow(false)
    val customerEditable = _customerEditable.asStateFlow()

    private val _saveEnabled = MutableLiveData(false)
    val saveEnabled: LiveData<Boolean> = _saveEnabled

    /**
     * WhileSubscribed(5000) keeps the upstream combine running for five seconds after the last
     * collector leaves, and the flow starts as false.
     */
    private val changedScheduleInfo = combine(
        date,
        startTime,
        endTime
    ) { startDate, startTime, endTime ->
        startDate != offlineReservation.date ||
            startTime != offlineReservation.startTime ||
            endTime != offlineReservation.endTime
    }.stateIn(scope, SharingStarted.WhileSubscribed(5000), false)

    private val changedCustomerInfo = combine(
        customerName,
        menuName,
        customerMemo
    ) { customerName, menuName, memo ->
        customerName != offlineReservation.customerName ||
            menuName != offlineReservation.menuName ||
            memo != offlineReservation.customerMemo
    }.stateIn(scope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * True when either group differs from offlineReservation.
     */
    val editEnable = combine(
        changedScheduleInfo,
        changedCustomerInfo
    ) { changedSchedule, changedCustomer ->
        changedSchedule || changedCustomer
    }.stateIn(scope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * No replay or buffer is set, so an event emitted while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<BreakTimeEvent>()
    val events = _events.asSharedFlow()

    fun setScheduleEditable(enabled: Boolean) {
        _scheduleEditable.value = enabled
    }

    fun setCustomerEditable(enabled: Boolean) {
        _customerEditable.value = enabled
    }

    fun loadData(req: ReservationRequest) {
        scope.launch {
            var date = req.date

            // A blank date label falls back to the date part of the first instant in times.
            if (date.isBlank()) {
                date = req.times.first.formatDate
            }

            val startTime = req.times.first.formatTime
            val endTime = req.times.second.formatTime

            // An id of zero or below is a new request, so nothing is fetched and reservationId
            // keeps its current value.
            if (req.id > 0) {
                reservationId = req.id

                // Only a Success result changes the baseline and customer fields; any other result
                // leaves them as they were.
                val result = getReservationUseCase.execute(designerId, reservationId, ReservationType.OFFLINE)
                (result as? Result2.Success)?.data?.let { reservation ->
                    reservation.toDayTimeRange().let {
                        offlineReservation = it
                        customerName.value = it.customerName
                        menuName.value = it.menuName
                        customerMemo.value = it.customerMemo
                    }
                }

            }

            // The schedule always comes from the request rather than the fetched reservation, and
            // it is set after the baseline so the comparison uses the loaded values.
            _date.value = date
            _startTime.value = startTime
            _endTime.value = endTime
            _requestState.value = req.state
        }
    }

    fun onDateClicked() {
        scope.launch {
            _events.emit(BreakTimeEvent.DateSelected(dates, date.value))
        }
    }

    fun onDeleteButtonClicked() {
        scope.launch {
            _events.emit(BreakTimeEvent.DeleteRequested)
        }
    }

    fun onEndTimeClicked() {
        scope.launch {
            _events.emit(BreakTimeEvent.EndTimeSelected(endTimes, endTime.value))
        }
    }

    fun onRequestButtonClicked() {
        scope.launch {
            createOfflineReservationCardsUseCase.execute(
                designerId = designerId,
                treatmentDate = date.value.toKlockDate,
                startTime = startTime.value,
                endTime = endTime.value,
                userName = customerName.value,
                menuName = menuName.value,
                memo = customerMemo.value
            ).doIfSuccess {
                // This is emitted only after the create call succeeds.
                _events.emit(BreakTimeEvent.StateChanged(RequestState.NEW))
            }.doIfFailure {
                // The failure's throwable is rethrown inside the launched coroutine, so no event
                // is emitted.
                throw it
            }
        }
    }

    fun onSaveButtonClicked() {
        scope.launch {
            // reservationId is the value loadData stored, or -1 if no positive id was ever loaded.
            editOfflineReservationCardsUseCase.execute(
                designerId = designerId,
                reservationId = reservationId,
                treatmentDate = date.value.toKlockDate,
                startTime = startTime.value,
                endTime = endTime.value,
                userName = customerName.value,
                menuName = menuName.value,
                memo = customerMemo.value
            ).doIfSuccess {
                _events.emit(BreakTimeEvent.StateChanged(RequestState.EDIT))
            }.doIfFailure {
                throw it
            }
        }
    }

    fun onSelectedDate(date: String) {
        scope.launch {
            // For today, the range starts at the next half hour; for any other day, it resets to
            // the first start and end slots.
            if (date == now.formatDate) {
                _startTime.value = nextHalfHour().formatTime
                _endTime.value = nowPlusMinutes().formatTime
            } else {
                _startTime.value = startTimes.first()
                _endTime.value = endTimes.first()
            }
            // The date is written last, after both times are already consistent with it.
            _date.value = date
        }
    }

    fun onSelectedEndTime(endTime: String) {
        scope.launch {
            // An end equal to or earlier than the start is rejected. Index i in endTimes is the
            // slot right after index i in startTimes, so a smaller end index means an earlier end.
            if (startTime.value == endTime ||
                endTimes.indexOf(endTime) < startTimes.indexOf(startTime.value)
            ) {
                // Rejects the choice and shows a message, keeping the current end time. An end
                // missing from endTimes has index -1, so it is rejected too.
                mutableToastResLiveData.value = Event(R.string.same_time_message)
            } else {
                // Example: with start 10:00 (index 0), picking 11:00 (index 1) passes both checks
                // and is stored.
                _endTime.value = endTime
            }
        }
    }

    fun onSelectedStartTime(startTime: String) {
        scope.launch {
            // The start is always accepted, and the end is adjusted afterwards if it now lies
            // before the start.
            _startTime.value = startTime

            val startIdx = startTimes.indexOf(startTime)
            val endIdx = endTimes.indexOf(endTime.value)

            // Example: start 10:30 (index 1) with end 10:30 (index 0) moves the end to
            // endTimes[1], which is 11:00. If the start is not in startTimes, startIdx is -1 and
            // the end is left unchanged.
            if (startIdx > endIdx) {
                _endTime.value = endTimes.getOrNull(startIdx) ?: endTimes.last()
            }

        }
    }

    fun onStartTimeClicked() {
        scope.launch {
            _events.emit(BreakTimeEvent.StartTimeSelected(startTimes, startTime.value))
        }
    }

    /**
     * Cancels using reservationId and emits DELETE only on success; a failure is rethrown like the
     * other actions.
     */
    fun deleteRequestItem() {
        scope.launch {
            deleteOfflineReservationCardsUseCase.execute(
                designerId = designerId,
                reservationId = reservationId
            ).doIfSuccess {
                _events.emit(BreakTimeEvent.StateChanged(RequestState.DELETE))
            }.doIfFailure {
                throw it
            }
        }
    }
}
