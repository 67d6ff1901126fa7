/*
 * Builds two rings of half-hour slots, one for start times and one for end times, and exposes each
 * as paged data for a time picker dialog. updateTimes must run first: it fills both maps, then
 * signals each pipeline to open a new pager over that map's values. Each paged item is then
 * swapped for the map's current entry with the same time. Button clicks become one-shot events: a
 * cancel, a chosen range, or a toast when the start is after the end.
 */
package com.kakao.beauty.designer.ui.widget.dialog.timepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.kakao.beauty.designer.ui.base.BaseViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TimePickerViewModel : BaseViewModel() {

    companion object {}

    enum class ToastType {
        START_TIME_NOR_OVER_END_TIME
    }

    /**
     * Not set until updateTimes runs, so any earlier access throws. Keys are milliseconds since
     * midnight, and the map keeps the rotated display order that values.toList() relies on.
     */
    private lateinit var startTimes: MutableMap<Long, SelectTimeItem>
    private lateinit var endTimes: MutableMap<Long, SelectTimeItem>

    /**
     * Each Unit pushed here makes flatMapLatest drop the previous pager and build a new one.
     */
    private val startTimeUpdated = MutableLiveData<Unit>()
    val startTimePagingData: LiveData<PagingData<SelectTimeItem>>
    private val endTimeUpdated = MutableLiveData<Unit>()
    val endTimePagingData: LiveData<PagingData<SelectTimeItem>>

    private val cancelEventSource = MutableSharedFlow<Unit>()
    val cancelEvents: SharedFlow<Unit> = cancelEventSource

    private val timeRangeSource = MutableSharedFlow<Pair<Long, Long>>()
    val timeRanges: SharedFlow<Pair<Long, Long>> = timeRangeSource

    private val toastEventSource = MutableSharedFlow<ToastType>()
    val toastEvents: SharedFlow<ToastType> = toastEventSource

    init {
        // The lookup by timeMs swaps in the map's item when one exists, and otherwise keeps the
        // paged item.
        startTimePagingData = startTimeUpdated.asFlow()
            .flatMapLatest { createSelectTimePager(startTimes.values.toList()).flow }
            .map { pagingData -> pagingData.map { selectTimeItem -> startTimes[selectTimeItem.timeMs] ?: selectTimeItem } }
            .cachedIn(viewModelScope)
            .asLiveData(viewModelScope.coroutineContext)

        endTimePagingData = endTimeUpdated.asFlow()
            .flatMapLatest { createSelectTimePager(endTimes.values.toList()).flow }
            .map { pagingData -> pagingData.map { selectTimeItem -> endTimes[selectTimeItem.timeMs] ?: selectTimeItem } }
            .cachedIn(viewModelScope)
            .asLiveData(viewModelScope.coroutineContext)
    }

    fun addStartTime(item: SelectTimeItem) {
        startTimes[item.timeMs] = item
    }

    fun addEndTime(item: SelectTimeItem) {
        endTimes[item.timeMs] = item
    }

    fun onCancelButtonClicked() {
        viewModelScope.launch {
            cancelEventSource.emit(Unit)
        }
    }

    fun onConfirmButtonClicked() {
        viewModelScope.launch {
            // first throws if no slot is checked, which happens when updateTimes got a time that
            // is not on a half-hour slot.
            val startTime = startTimes.values.first { it.checked }.timeMs
            val endTime = endTimes.values.first { it.checked }.timeMs
            // Equal times pass this check and produce a zero-length range.
            if (startTime > endTime) {
                toastEventSource.emit(ToastType.START_TIME_NOR_OVER_END_TIME)
            } else {
                timeRangeSource.emit(startTime to endTime)
            }
        }
    }

    fun updateTimes(startTimeMs: Long, endTimeMs: Long) {
        // The map is assigned before the signal because the pipeline reads this field when the
        // signal arrives.
        startTimes = buildTimeSlots(startTimeMs)
        startTimeUpdated.value = Unit

        endTimes = buildTimeSlots(endTimeMs)
        endTimeUpdated.value = Unit
    }

    private fun buildTimeSlots(checkedTimeMs: Long): MutableMap<Long, SelectTimeItem> {
        val totalTimeSlots = mutableListOf<Long>()
        // Makes 48 slots: 0, 30 min, 1 h, and so on up to 23 h 30 min.
        for (i in 0 until 24) {
            val hour = TimeUnit.HOURS.toMillis((i).toLong())
            val halfHour = TimeUnit.MINUTES.toMillis(30)
            totalTimeSlots.addAll(listOf(hour, hour + halfHour))
        }

        // If no slot matches, this is -1, and beforeIndex falls to 47.
        val checkedIndex = totalTimeSlots.indexOfFirst { it == checkedTimeMs }
        val beforeIndex =
            if (checkedIndex > 0) checkedIndex - 1 else totalTimeSlots.size - 1 // 체크된 아이템 -1 인데스

        // The list starts one slot before the checked slot and wraps around. For 9:00 (index 18),
        // it starts at 8:30 and ends at 8:00. For midnight, it starts at 23:30.
        return totalTimeSlots.drop(beforeIndex)
            .plus(totalTimeSlots.take(beforeIndex))
            .map { timeMs -> SelectTimeItem(timeMs, checkedTimeMs == timeMs) }
            .associateBy { it.timeMs }
            .toMutableMap()
    }
}

/**
 * Page size and initial load size both equal the list size, so the whole list loads at once.
 */
public fun createSelectTimePager(timeItems: List<SelectTimeItem>): Pager<Int, SelectTimeItem> =
    Pager(
        config = PagingConfig(
            pageSize = timeItems.size,
            enablePlaceholders = true,
            initialLoadSize = timeItems.size,
        ),
        initialKey = 0,
        pagingSourceFactory = { SelectTimePagingSource(timeItems) },
    )
