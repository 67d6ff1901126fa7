/*
 * Drives a reservation time table: loadData fetches a list of dates, marks one as checked, and
 * loads that date's time slots and reservation cards into LiveData for the view. Date, card and
 * time-slot clicks arrive through listener overrides, which answer by emitting ReservationEvent
 * values on a SharedFlow. A refresh stream collected from init reloads cards when a change
 * concerns the current designer and the date on screen. _timeTableState holds the selected date,
 * and each card refresh reads it, so the date must be set before cards are fetched.
 */
package com.kakao.beauty.designer.ui.reservation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kakao.beauty.designer.analytics.AnalyticsTracker
import com.kakao.beauty.designer.analytics.slotToEvent
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.DateInfo
import com.kakao.beauty.model.designer.ReservationCard
import com.soywiz.klock.Date
import crm.CrmViewModelDelegate
import app.time.addMinutesToSpan
import app.time.combineDateTime
import app.time.formatDate
import app.time.formatKlockDate
import app.time.formatTime
import app.time.now
import app.time.timeSlots
import designer.GetCurrentDesignerIdUseCase
import app.designer.schedule.DesignerSchedule as DesignerInfoViewModelDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import reservation.view.ReservationCardListener
import result.Result2
import model.SelectedDate
import model.TimeItem
import model.TimeSlot
import designer.reservation.usecase.GetDateInfoUseCase
import designer.reservation.usecase.GetReservationCardsUseCase
import designer.reservation.usecase.ObserveRefreshEventUseCase

/**
 * Both delegate interfaces are implemented by delegation, yet getOpenTime, isCrmConnected,
 * setCrmConnectedShop and designerId are also overridden explicitly to forward to the same
 * delegate objects.
 */
class ReservationViewModel(
    private val getCurrentDesignerIdUseCase: GetCurrentDesignerIdUseCase,
    private val getTodayBasedDateInfoUseCase: GetDateInfoUseCase,
    private val getReservationCardsUseCase: GetReservationCardsUseCase,
    private val observableRefreshReservationCardUseCase: ObserveRefreshEventUseCase,
    private val crmViewModelDelegate: CrmViewModelDelegate,
    private val designerInfoViewModelDelegate: DesignerInfoViewModelDelegate,
) : BaseViewModel(),
    SlotEventListener,
    ReservationCardListener,
    CrmViewModelDelegate by crmViewModelDelegate,
    DesignerInfoViewModelDelegate by designerInfoViewModelDelegate {

    /**
     * Replaced as a whole list, already passed through markChecked, each time a date is selected
     * or the dates are reloaded.
     */
    private val _dateInfos = MutableLiveData<List<DateInfo>>()
    val dateInfosLiveData: LiveData<List<DateInfo>> = _dateInfos

    /**
     * The selected date and its time slot labels; refreshReservationCard and onRefreshReservation
     * read its date, and onEvent combines it with the clicked slot time.
     */
    private val _timeTableState = MediatorLiveData<SelectedDate>()
    val timeTableStateLiveData: LiveData<SelectedDate> = _timeTableState

    /**
     * The Boolean is an isToday flag, true when the current time's formatted date equals the
     * selected date's formatted date.
     */
    private val _reservationCards = MutableLiveData<Pair<List<ReservationCard>, Boolean>>()
    val reservationCardsLiveData: LiveData<Pair<List<ReservationCard>, Boolean>> = _reservationCards

    // SharedFlow 기반 이벤트 시스템
    private val _events = MutableSharedFlow<ReservationEvent>()
    /**
     * The flow is created with default settings, so there is no replay: an event emitted while
     * nothing collects is not delivered later.
     */
    val eventsFlow = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, and each emitted pair is destructured
            // into a start time and a designer id.
            observableRefreshReservationCardUseCase.observe().collect { (startDateTime, designerId) ->
                refreshReservationCard(startDateTime, designerId)
            }
        }
    }

    /**
     * Ignores refreshes for another designer or for a date other than the selected one.
     */
    private fun refreshReservationCard(startDateTime: Long, designerId: Long) {
        if (designerId != getCurrentDesignerIdUseCase.execute()) return
        val date = startDateTime.toLocalTime().date
        if (date != _timeTableState.value?.date) return
        // isToday is taken from the state at call time, before the launched fetch runs.
        val isToday = now.formatDate == _timeTableState.value?.date?.formatKlockDate
        viewModelScope.launch {
            // Loading ends the coroutine with no change, Failure becomes an empty list, and takeIf
            // turns a list equal to the current one into null so observers are not notified again.
            val reservationCards = when (val cards = getReservationCardsUseCase.execute(designerId, date)) {
                is Result2.Success -> cards.value
                is Result2.Failure -> emptyList()
                is Result2.Loading -> return@launch
            }.takeIf { it != _reservationCards.value?.first }
            reservationCards?.run {
                _reservationCards.postValue(this to isToday)
            }
        }
    }

    /**
     * Unlike refreshReservationCard, this uses the delegate's designerId, posts even an unchanged
     * list, and rethrows a Failure's error to the launching coroutine.
     */
    private suspend fun refreshReservationCardInternal(date: Date) {
        val isToday = now.formatDate == date.formatKlockDate
        val cards = getReservationCardsUseCase.execute(designerId, date)
        if (cards is Result2.Success) {
            _reservationCards.postValue(cards.value to isToday)
        }

        if (cards is Result2.Failure) throw cards.error
    }

    private fun getTimeSlots(): List<String> {
        var timeSlots = getWorkingTimes().timeSlots
        return if (timeSlots.last().contains(":00")) timeSlots.drop(1) else timeSlots
    }

    /**
     * The state is set with setValue before the fetch, so this must run on the main thread, and
     * refresh paths already see the new date when cards arrive.
     */
    private suspend fun loadTimeTable(checkedDate: DateInfo) {
        val timeSlots = getTimeSlots()
        _timeTableState.value = SelectedDate(checkedDate.date, timeSlots)
        refreshReservationCardInternal(checkedDate.date)
    }

    override fun onDateClick(checkDate: DateInfo) {
        // If no date list has been loaded yet, the value stays null.
        _dateInfos.value = _dateInfos.value?.let { markChecked(it, checkDate) }
        scope.launch {
            loadTimeTable(checkDate)
        }
    }


    /**
     * Cards in the same time range as the clicked card are flattened; more than one result opens
     * the card list, otherwise the clicked card's detail opens with the designer id and CRM flag.
     */
    override fun onReservationCardClick(item: ReservationCard) {
        scope.launch {
            val cards = reservationCardsLiveData.value?.first ?: listOf()
            val clickedCardGroup = groupByTimeRange(cards).first {
                it.contains(item)
            }
            val grouped = flattenChildren(clickedCardGroup)
            if (grouped.size > 1) {
                _events.emit(ReservationEvent.ShowCardListEvent(grouped))
                return@launch
            }
            _events.emit(ReservationEvent.ShowCardDetailEvent(item, getCurrentDesignerIdUseCase.execute(), isCrmConnected()))
        }
    }

    override fun onEvent(item: TimeItem) {
        scope.launch {
            // Without a selected date the click does nothing.
            val selectedDate = timeTableStateLiveData.value ?: return@launch run {}
            val startDateTime = combineDateTime(selectedDate.date, item.dateTime.time).formatTime
            // The slot is treated as 30 minutes long: a 10:00 slot checks that both 10:00 and
            // 10:30 appear in the working time slots.
            val endDateTime = combineDateTime(selectedDate.date, item.dateTime.time.addMinutesToSpan(30)).formatTime
            val isInWorkingHours = getWorkingTimes().timeSlots.containsBoth(startDateTime, endDateTime)

            val slotEvent = TimeSlot(
                isCrmConnected(),
                item.isPast,
                !isInWorkingHours
            ).slotToEvent()
            val isCrm = isCrmConnected()

            // With CRM connected, each slot click is tracked and answered with RefreshEvent,
            // whether past or outside working hours.
            if (isCrm) {
                AnalyticsTracker.trackClick(TrackingScreens.timeTable(), slotEvent)
                _events.emit(ReservationEvent.RefreshEvent)
                return@launch
            }


            // Without CRM, a future slot inside working hours opens ShowBlockedTimeEvent; any
            // other slot falls through to ShowReservationEvent.
            if (!item.isPast && isInWorkingHours) {
                AnalyticsTracker.trackClick(TrackingScreens.newReservation())
                _events.emit(ReservationEvent.ShowBlockedTimeEvent(selectedDate.date.formatKlockDate, item.dateTime))
                return@launch
            }

            AnalyticsTracker.trackClick(TrackingScreens.timeTable(), slotEvent)
            _events.emit(ReservationEvent.ShowReservationEvent)
        }
    }

    override fun getOpenTime(): String {
        return designerInfoViewModelDelegate.getOpenTime()
    }

    override fun isCrmConnected(): Boolean {
        return crmViewModelDelegate.isCrmConnected()
    }

    override fun setCrmConnectedShop(value: Boolean) {
        crmViewModelDelegate.setCrmConnectedShop(value)
    }

    override var designerId: Long
        get() = designerInfoViewModelDelegate.designerId
        set(designerId) {
            designerInfoViewModelDelegate.designerId = designerId
        }

    /**
     * Does nothing until a date has been selected.
     */
    fun onRefreshReservation() = scope.launch {
        val date = _timeTableState.value?.date ?: return@launch
        refreshReservationCardInternal(date)
    }

    fun loadData() {
        scope.launch {
            val result = getTodayBasedDateInfoUseCase.execute(designerId, 13)
            if (result is Result2.Success) {
                // The date already selected is kept if it is still in the new list. Otherwise the
                // list's middle date, today, is used.
                val date = result.value.firstOrNull { it.date == _timeTableState.value?.date } ?: getMiddleItem(result.value)
                _dateInfos.value = markChecked(result.value, date)
                loadTimeTable(date)
            }
            // The lambda is loadData itself, so whatever invokes it runs the whole load again.
            result.dispatchResult {
                loadData()
            }
        }
    }

    companion object
}
