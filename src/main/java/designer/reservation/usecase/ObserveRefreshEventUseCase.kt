/*
 * Returns SelectionEvents.observeSelection; RefreshReservationCardUseCase is the counterpart that
 * calls select.
 */
package designer.reservation.usecase

import designer.api.SelectionEvents

class ObserveRefreshEventUseCase(
	private val repository: SelectionEvents
) {
	fun observe() = repository.observeSelection()
}
