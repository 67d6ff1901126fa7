/*
 * Asks ReservationService to delete one break time of a designer, returning the service's result
 * as is.
 */
package designer.reservation.usecase

import designer.api.ReservationService

class DeleteBreakTimeUseCase(
	private val repository: ReservationService
) {

	suspend fun execute(designerId: Long, stylerBreakTimeId: Long) = repository.deleteBreakTime(
		designerId = designerId, stylerBreakTimeId = stylerBreakTimeId)
}
