/*
 * Sends an edited break time, identified by stylerBreakTimeId, with its date and time range to
 * ReservationService.createBreakTime and returns that call's result unchanged.
 */
package designer.reservation.usecase

import designer.api.ReservationService

class UpdateBreakTimeUseCase(
	private val repository: ReservationService
) {

	suspend fun execute(designerId: Long,
	                    stylerBreakTimeId: Long,
	                    date: String,
	                    startTime: String,
	                    endTime: String) = repository.createBreakTime(
		designerId = designerId, stylerBreakTimeId = stylerBreakTimeId,
		date = date, startTime = startTime, endTime = endTime)
}
