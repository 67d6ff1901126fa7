/*
 * Turns a ReservationRequest into two display strings, a date label and a time period. Both are
 * exposed as read-only StateFlows and stay empty until loadData runs.
 */
package com.kakao.beauty.designer.ui.reservation.request.crm

import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.ReservationRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.time.formatDate
import app.time.formatTime

@HiltViewModel
class CrmBreakTimeViewModel @Inject constructor(
) : BaseViewModel() {

    private val mutableTimeLabel = MutableStateFlow("")
    val timeLabel: StateFlow<String> = mutableTimeLabel.asStateFlow()

    private val mutablePeriodLabel = MutableStateFlow("")
    val periodLabel: StateFlow<String> = mutablePeriodLabel.asStateFlow()

    /**
     * Each call overwrites both labels, so the most recent request wins.
     */
    fun loadData(reservationRequest: ReservationRequest) {
        // The labels are set inside scope.launch, so observers see them once the coroutine runs,
        // not when loadData returns.
        scope.launch {
            // Falls back to the formatted start date when the request has no date label.
            mutableTimeLabel.value = reservationRequest.date
                .ifBlank { reservationRequest.times.first.formatDate }
            // The period is the first time and the second time, each formatted and joined by " ~
            // ".
            mutablePeriodLabel.value = reservationRequest.times.first.formatTime +
                " ~ " + reservationRequest.times.second.formatTime
        }
    }

}
