/*
 * Fetches one designer's reservations on one klock Date from ReservationService, returning the
 * service's result directly.
 */
package designer.reservation.usecase

import com.soywiz.klock.Date
import designer.api.ReservationService

class GetReservationCardsUseCase(
	private val repository: ReservationService
) {
	suspend fun execute(designerId:Long, date: Date) = repository.getReservations(
		designerId = designerId, date = date)
}
