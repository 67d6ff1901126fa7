package designer.reservation.usecase

import designer.api.ReservationService

class GetReservationCardsUseCase(
	private val repository: ReservationService
) {
	/**
	 * date is an Int here, unlike the String dates the other use cases take.
	 */
	suspend fun execute(designerId:Long, date:Int) = repository.getReservations(
		designerId = designerId, date = date)
}
