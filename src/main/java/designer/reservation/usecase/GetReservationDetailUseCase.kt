/*
 * Loads one reservation by designer, reservation id and ReservationType through
 * ReservationService.getReservation, passing the arguments positionally in that order.
 */
package designer.reservation.usecase

import com.kakao.beauty.model.designer.ReservationType
import designer.api.ReservationService

class GetReservationDetailUseCase(
	private val repository: ReservationService
){
	suspend fun execute(designerId:Long, reservationId:Long, type:ReservationType)
			= repository.getReservation(designerId, reservationId, type)
}
