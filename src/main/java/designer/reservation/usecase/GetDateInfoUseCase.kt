package designer.reservation.usecase

import com.soywiz.klock.DateTime
import designer.api.ReservationService

/**
 * from is read from the clock on each call, and to receives period rather than a date.
 */
class GetDateInfoUseCase(
	private val repository: ReservationService
) {
	// Date infos starting from today's local date
	suspend fun execute(designerId:Long, period:Int) = repository
		.getDateInfos(designerId,
			from = DateTime.nowLocal().local.date,
			to = period)
}
