package designer.api

import com.kakao.beauty.model.designer.DateInfo
import com.kakao.beauty.model.designer.ReservationCard
import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType
import com.soywiz.klock.Date
import model.Reservation
import result.Result2

interface ReservationService {

    /**
     * baseDate is a klock Date and period an Int, and the result is DateInfo, while
     * DesignerApi.getSchedules yields DateSelection.
     */
    suspend fun getDateInfos(designerId: Long, baseDate: Date, period: Int): Result2<List<DateInfo>>

    suspend fun getReservation(
        designerId: Long,
        reservationId: Long,
        type: ReservationType,
    ): Result2<Reservation>

    suspend fun getReservations(
        designerId: Long,
        date: Date,
    ): Result2<List<ReservationCard>>

    suspend fun updateReservationState(
        designerId: Long,
        reservationId: Long,
        type: ReservationType,
        state: ReservationState,
    ): Result2<Reservation>

    suspend fun cancelReservation(designerId: Long, reservationId: Long): Result2<Unit>

    /**
     * Date and times are Strings here, while getReservations takes its date as a klock Date, so nothing
     * in the types ties the two formats together.
     */
    suspend fun createReservation(
        designerId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String,
    ): Result2<Unit>

    /**
     * Has the same String fields as createReservation, with reservationId added second. All are
     * positional, so the order must match exactly.
     */
    suspend fun updateReservation(
        designerId: Long,
        reservationId: Long,
        treatmentDate: String,
        startTime: String,
        endTime: String,
        userName: String,
        menuName: String,
        memo: String,
    ): Result2<Unit>

    suspend fun createBlockedTime(
        designerId: Long,
        date: String,
        startTime: String,
        endTime: String,
    ): Result2<Unit>

    suspend fun deleteBreakTime(designerId: Long, stylerBreakTimeId: Long): Result2<Unit>

    /**
     * Takes a stylerBreakTimeId, while createBlockedTime takes none.
     */
    suspend fun createBreakTime(
        designerId: Long,
        stylerBreakTimeId: Long,
        date: String,
        startTime: String,
        endTime: String,
    ): Result2<Unit>
}
