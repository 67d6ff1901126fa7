/*
 * Signals a card refresh by calling select on SelectionEvents with the designer and reservation
 * ids; nothing is returned.
 */
package designer.reservation.usecase

import designer.api.SelectionEvents

class RefreshReservationCardUseCase(
	private val refreshReservationCardEventRepository: SelectionEvents
) {
	fun refresh(designerId:Long,reservationId:Long){
		refreshReservationCardEventRepository.select(designerId,reservationId)
	}
}
