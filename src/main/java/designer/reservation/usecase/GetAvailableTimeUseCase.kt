/*
 * Sends the designer, date, start and end times to ReservationService.createBlockedTime and
 * returns that call's result unchanged; nothing is validated here.
 */
package designer.reservation.usecase

import designer.api.ReservationService

class GetAvailableTimeUseCase(
	private val repository: ReservationService
) {
	suspend fun execute(designerId: Long,
	                    date: String,
	                    startTime: String,
	                    endTime: String) = repository.createBlockedTime(
		designerId = designerId, date = date, startTime = startTime, endTime = endTime)
}
