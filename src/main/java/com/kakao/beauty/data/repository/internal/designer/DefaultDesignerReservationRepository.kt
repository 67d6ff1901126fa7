/*
 * Implements ReservationService mostly by forwarding to DesignerApi: reservation reads and writes,
 * break and blocked times, and cancellation go through unchanged, with date and time strings in
 * whatever format DesignerApi expects. Only getDateInfos does work of its own. It builds a window
 * of dates around a base date, fetches the designer's schedules for the same period, and turns
 * both into DateInfo rows labelled relative to the base date.
 */
package com.kakao.beauty.data.repository.internal.designer

import result.ApiResultHandler
import result.Result2
import com.kakao.beauty.model.designer.DateInfo
import com.kakao.beauty.model.designer.ReservationCard
import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType
import result.map
import com.soywiz.klock.Date
import com.soywiz.klock.days
import com.soywiz.klock.plus
import designer.api.DesignerApi
import designer.api.ReservationService
import model.DateSelection
import model.Reservation

internal class DefaultDesignerReservationRepository(private val repository: DesignerApi) : ReservationService {
    override suspend fun getReservation(
        designerId: Long,
        reservationId: Long,
        type: ReservationType,
    ): Result2<Reservation> = repository.getReservation(designerId, reservationId, type)

    override suspend fun getReservations(designerId: Long, date: Date): Result2<List<ReservationCard>> =
        repository.getReservations(designerId, date)

    /**
     * Named arguments keep the two Long ids and the type and state from being passed in the wrong
     * order.
     */
    override suspend fun updateReservationState(
        designerId: Long,
        reservationId: Long,
        type: ReservationType,
        state: ReservationState,
    ): Result2<Reservation> = repository.updateReservationState(
        designerId = designerId,
        reservationId = reservationId,
        type = type,
        state = state
    )

    override suspend fun createReservation(
        designerId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String,
    ): Result2<Unit> = repository.createReservation(designerId, treatmentDate, startTime, endTime, userName, menuName, memo)

    override suspend fun updateReservation(
        designerId: Long,
        reservationId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String,
    ): Result2<Unit> =
        repository.updateReservation(designerId, reservationId, treatmentDate, startTime, endTime, userName, menuName, memo)

    /**
     * The window runs from period days before baseDate to period days after, so it holds 2 *
     * period + 1 dates: period 3 gives seven dates, 0 gives only baseDate, and a negative period
     * gives an empty range.
     */
    override suspend fun getDateInfos(designerId: Long, baseDate: Date, period: Int): Result2<List<DateInfo>> {
        // Builds one DateInfo per date, flagged when a schedule entry falls on that date
        fun toDateInfos(dates: List<Date>, selections: List<DateSelection>): List<DateInfo> =
            dates.map { date ->
                val holiday = selections.any { it.date == date }
                // Only baseDate and the two days after it get special types, and every earlier
                // date is NORMAL; with period 1 the dates are D-1 NORMAL, D TODAY and D+1
                // TOMORROW.
                val type = if (date == baseDate) {
                    DateInfo.Type.TODAY
                } else if (date == baseDate + 1.days) {
                    DateInfo.Type.TOMORROW
                } else if (date == baseDate + 2.days) {
                    DateInfo.Type.DAY_AFTER_TOMORROW
                } else {
                    DateInfo.Type.NORMAL
                }
                // The id is designerId times the date's encoded value, so it changes with both the
                // designer and the date, and every row starts unchecked.
                DateInfo(type = type, date = date, id = designerId * date.encoded, isHoliday = holiday, checked = false)
            }

        // The date list is computed here, before combine, and does not depend on the schedule
        // call; map then turns the combined pair of schedules and dates into DateInfo rows.
        return ApiResultHandler.combine(
            repository.getSchedules(designerId, baseDate, period),
            (-period..period).map { baseDate + it.days }
        ).map { (selections, dates) -> toDateInfos(dates, selections) }
    }

    /**
     * The break time id is forwarded together with the date and the start and end times.
     */
    override suspend fun createBreakTime(
        designerId: Long,
        stylerBreakTimeId: Long,
        date: String,
        startTime: String,
        endTime: String,
    ): Result2<Unit> {
        return repository.createBreakTime(designerId, stylerBreakTimeId, date, startTime, endTime)
    }

    override suspend fun createBlockedTime(
        designerId: Long,
        date: String,
        startTime: String,
        endTime: String,
    ): Result2<Unit> = repository.createBlockedTime(designerId, date, startTime, endTime)

    override suspend fun deleteBreakTime(designerId: Long, stylerBreakTimeId: Long): Result2<Unit> =
        repository.deleteBreakTime(designerId, stylerBreakTimeId)

    override suspend fun cancelReservation(designerId: Long, reservationId: Long): Result2<Unit> =
        repository.cancelReservation(designerId, reservationId)
}
