/*
 * Changes one reservation's state by passing the designer id, reservation id, ReservationType and
 * target ReservationState to ReservationService.updateReservationState; unlike its sibling use
 * cases, execute declares its return type, Result2<Reservation>, explicitly.
 */
package designer.reservation.usecase

import com.kakao.beauty.model.designer.ReservationState
import com.kakao.beauty.model.designer.ReservationType
import designer.api.ReservationService
import model.Reservation
import result.Result2

class UpdateReservationStateUseCase(
    private val repository: ReservationService
){

	suspend fun execute(designerId:Long, reservationId:Long,
	             type:ReservationType, state:ReservationState):Result2<Reservation> {
		// The repository's Result2 is returned without further handling.
		return repository.updateReservationState(
			designerId = designerId,
			reservationId = reservationId,
			type = type,
			state = state)
	}
}
