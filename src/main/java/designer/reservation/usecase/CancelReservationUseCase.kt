/*
 * Forwards a cancel request for one reservation of one designer to ReservationService and returns
 * its result unchanged.
 */
package designer.reservation.usecase

import designer.api.ReservationService

class CancelReservationUseCase(
	private val repository: ReservationService
){

	suspend fun execute(designerId:Long, reservationId:Long)
			= repository.cancelReservation(designerId = designerId, reservationId = reservationId)

}
