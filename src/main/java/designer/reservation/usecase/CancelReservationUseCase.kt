package designer.reservation.usecase

import designer.api.ReservationService

class CancelReservationUseCase(
	private val repository: ReservationService
){

	/**
	 * reservationId is passed to the repository under the name styleCardId.
	 */
	suspend fun execute(designerId:Long, reservationId:Long)
			= repository.cancelReservation(designerId = designerId, styleCardId = reservationId)

}
