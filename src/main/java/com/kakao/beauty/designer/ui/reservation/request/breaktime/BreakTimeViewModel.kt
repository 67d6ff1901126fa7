/*
 * Holds the date, start and end of one designer break time as state flows, and turns taps into
 * events the screen answers with pickers or dialogs. loadData fills the flows from a
 * ReservationRequest and, for an existing break, remembers the loaded values so editEnable can
 * tell when something has changed. The picker callbacks write back into the flows and keep the end
 * slot after the start slot. Request, save and delete pass the current values and the designerId
 * from the delegated DesignerSchedule to the use cases, then emit StateChanged on success.
 */
package com.kakao.beauty.designer.ui.reservation.request.breaktime

import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.RequestState
import com.kakao.beauty.model.designer.ReservationRequest
import app.designer.schedule.DesignerSchedule
import com.kakao.beauty.designer.ui.reservation.request.BreakTimeEvent
import com.kakao.beauty.hairshop.designer.R
import result.Result2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.BreakTime
import app.time.formatDate
import app.time.formatTime
import app.time.getDateLabels
import app.time.nextHalfHour
import app.time.now as today
import app.time.nowPlusMinutes
import app.time.timeSlots
import app.time.toKlockDate
import designer.reservation.usecase.DeleteBreakTimeUseCase
import designer.reservation.usecase.GetAvailableTimeUseCase
import designer.reservation.usecase.UpdateBreakTimeUseCase
import event.Event

internal class BreakTimeViewModel(
    private val createBreakTimeCardsUseCase: GetAvailableTimeUseCase,
    private val editBreakTimeCardsUseCase: UpdateBreakTimeUseCase,
    private val deleteBreakTimeCardsUseCase: DeleteBreakTimeUseCase,
    private val designerInfoViewModelDelegate: DesignerSchedule,
) : BaseViewModel(), DesignerSchedule by designerInfoViewModelDelegate {

    /**
     * Stays -1 until loadData receives a request with a positive id, and save and delete send
     * whatever value it holds at that moment.
     */
    private var breakTimeId = -1L

    /**
     * editEnable compares the current values against this card, and only loadData replaces it, for
     * a request with a positive id.
     */
    private var originalCard = BreakTime()

    private val mutableRequestState = MutableStateFlow(RequestState.NEW)
    val requestState = mutableRequestState.asStateFlow()

    private val dates by lazy { getDateLabels(today) }

    // Every slot but the last can start a break
    private val startTimes by lazy {
        // With slots 10:00, 10:30 and 11:00, startTimes is 10:00, 10:30 and endTimes is 10:30,
        // 11:00, so the same index gives a start and the slot after it.
        getWorkingTimes().timeSlots.dropLast(1)
    }

    // Every slot but the first can end a break
    private val endTimes by lazy {
        getWorkingTimes().timeSlots.drop(1)
    }

    private val mutableDate = MutableStateFlow(today.formatDate)
    val date = mutableDate.asStateFlow()

    private val mutableStartTime = MutableStateFlow(nextHalfHour().formatTime)
    val startTime = mutableStartTime.asStateFlow()

    private val mutableEndTime = MutableStateFlow(nowPlusMinutes().formatTime)
    val endTime = mutableEndTime.asStateFlow()

    private val mutableEvents = MutableSharedFlow<BreakTimeEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * originalCard is read inside the lambda and is not observed, so a change shows up only when
     * one of the three flows emits.
     */
    val editEnable = combine(
        date, startTime, endTime
    ) { date, start, end ->
        date != originalCard.date || start != originalCard.startTime ||
            end != originalCard.endTime
    }.stateIn(scope, SharingStarted.WhileSubscribed(5_000), false)

    fun loadData(reservationRequest: ReservationRequest) {
        scope.launch {
            // A blank date falls back to the date of the first time in the pair.
            var date = reservationRequest.date
            if (date.isBlank()) {
                date = reservationRequest.times.first.formatDate
            }

            val startTime = reservationRequest.times.first.formatTime
            val endTime = reservationRequest.times.second.formatTime

            // Only a positive id marks an existing break, and originalCard is assigned before the
            // flows below are written so their recomputation sees it.
            if (reservationRequest.id > 0) {
                breakTimeId = reservationRequest.id
                originalCard = BreakTime(date, startTime, endTime)
            }

            mutableDate.value = date
            mutableStartTime.value = startTime
            mutableEndTime.value = endTime
            mutableRequestState.value = reservationRequest.state
        }
    }

    /**
     * Each picker event carries the full option list and the current value for the picker to
     * preselect.
     */
    fun onDateClicked() {
        scope.launch {
            mutableEvents.emit(
                BreakTimeEvent.DateSelected(dates, date.value)
            )
        }
    }

    /**
     * This only asks for confirmation, and deleteBreakTimeItem does the actual deletion.
     */
    fun onDeleteClicked() {
        scope.launch { mutableEvents.emit(BreakTimeEvent.DeleteRequested) }
    }

    fun onEndTimeClicked() {
        scope.launch {
            mutableEvents.emit(
                BreakTimeEvent.EndTimeSelected(endTimes, endTime.value)
            )
        }
    }

    fun onRequestClicked() {
        scope.launch {
            // On failure the throwable is rethrown inside the coroutine, so no StateChanged event
            // is emitted.
            val result = createBreakTimeCardsUseCase.execute(
                designerId, date.value.toKlockDate, startTime.value, endTime.value
            )

            if (result is Result2.Success) {
                result.data
                mutableEvents.emit(BreakTimeEvent.StateChanged(RequestState.NEW))
            }

            if (result is Result2.Failure) {
                throw result.throwable
            }
        }
    }

    fun onSaveClicked() {
        scope.launch {
            // breakTimeId and originalCard come from loadData, so this assumes an existing break
            // has been loaded.
            val result = editBreakTimeCardsUseCase.execute(
                designerId, breakTimeId,
                date.value.toKlockDate, startTime.value, endTime.value
            )

            if (result is Result2.Success) {
                result.data
                mutableEvents.emit(BreakTimeEvent.StateChanged(RequestState.EDIT))
            }

            if (result is Result2.Failure) {
                throw result.throwable
            }
        }
    }

    fun onSelectedDate(date: String) {
        scope.launch {
            // Today starts from the next half hour, and any other day starts from the first
            // working slot.
            if (date == today.formatDate) {
                mutableStartTime.value = nextHalfHour().formatTime
                mutableEndTime.value = nowPlusMinutes().formatTime
            } else {
                mutableStartTime.value = startTimes.first()
                mutableEndTime.value = endTimes.first()
            }

            // The date is written after the times, so anything reacting to the date already sees
            // the matching slots.
            mutableDate.value = date
        }
    }

    fun onSelectedEndTime(endTime: String) {
        scope.launch {
            // An end equal to or earlier than the start is rejected with an error, and the previous
            // end is kept. Index i in endTimes is the slot right after index i in startTimes.
            if (startTime.value == endTime ||
                endTimes.indexOf(endTime) < startTimes.indexOf(startTime.value)
            ) {
                // With slots 10:00, 10:30 and 11:00 and a start of 10:30 (start index 1), an end
                // of 10:30 (end index 0) is rejected and an end of 11:00 (end index 1) is kept.
                mutableToastResLiveData.value = Event(R.string.break_time_same_time_error)
            } else {
                mutableEndTime.value = endTime
            }
        }
    }

    fun onSelectedStartTime(startTime: String) {
        scope.launch {
            // The start is always accepted, and the end is moved instead whenever it would fall at
            // or before the start.
            mutableStartTime.value = startTime
            val startIndex = startTimes.indexOf(startTime)
            val endIndex = endTimes.indexOf(endTime.value)

            if (startIndex > endIndex) {
                // With slots 10:00 to 11:30, a start of 11:00 (index 2) and an end of 10:30 (index
                // 0) moves the end to endTimes[2], which is 11:30.
                mutableEndTime.value = endTimes.getOrNull(startIndex) ?: endTimes.last()
            }
        }
    }

    fun onStartTimeClicked() {
        scope.launch {
            mutableEvents.emit(
                BreakTimeEvent.StartTimeSelected(startTimes, startTime.value)
            )
        }
    }

    fun deleteBreakTimeItem() {
        scope.launch {
            // Deletion uses the id stored by loadData and emits StateChanged(DELETE) only on
            // success.
            val result = deleteBreakTimeCardsUseCase.execute(designerId, breakTimeId)

            if (result is Result2.Success) {
                result.data
                mutableEvents.emit(BreakTimeEvent.StateChanged(RequestState.DELETE))
            }

            if (result is Result2.Failure) {
                throw result.throwable
            }
        }
    }
}
