/*
 * Edits an existing reservation: the fields CreateReservationUseCase takes, plus reservationId, go
 * to ReservationService.updateReservation. That call's result is execute's inferred return type,
 * so changing the service signature changes this one too.
 */
package designer.reservation.usecase

import designer.api.ReservationService

class UpdateReservationUseCase(
	private val repository: ReservationService
) {

	/**
	 * Every field is forwarded under its own name, with no validation here.
	 */
	suspend fun execute(
	                    designerId: Long, reservationId: Long,
	                    treatmentDate: String,
	                    startTime: String,
	                    endTime: String,
	                    userName: String,
	                    menuName: String,
	                    memo: String) = repository.updateReservation(
		designerId = designerId,
		reservationId = reservationId,
		treatmentDate = treatmentDate,
		startTime = startTime,
		endTime = endTime,
		userName = userName,
		menuName = menuName,
		memo = memo
	)
}
