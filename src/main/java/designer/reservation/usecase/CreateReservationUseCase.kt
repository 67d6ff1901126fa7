/*
 * Passes a new reservation's fields by name to ReservationService.createReservation and returns
 * whatever the service returns; dates and times stay plain strings, neither parsed nor checked
 * here.
 */
package designer.reservation.usecase

import designer.api.ReservationService

class CreateReservationUseCase(
	private val repository: ReservationService
) {

	suspend fun execute(
	                    designerId: Long,
	                    treatmentDate: String,
	                    startTime: String,
	                    endTime: String,
	                    userName: String,
	                    menuName: String,
	                    memo: String
	) = repository.createReservation(
		designerId = designerId,
		treatmentDate = treatmentDate,
		startTime = startTime,
		endTime = endTime,
		userName = userName,
		menuName = menuName,
		memo = memo
	)
}
