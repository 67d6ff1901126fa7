package designer.reservation.usecase

import com.soywiz.klock.DateTime
import designer.api.ReservationService

/**
 * The base date is read from the clock on each call.
 */
class GetDateInfoUseCase(
	private val repository: ReservationService
) {
	// Date infos starting from today's local date
	suspend fun execute(designerId:Long, period:Int) = repository
		.getDateInfos(designerId,
			baseDate = DateTime.nowLocal().local.date,
			period = period)
}
