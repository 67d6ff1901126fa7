/*
 * Passes the push token Result2 from DeviceRepository through unchanged, suspending until the
 * repository returns.
 */
package push

import repository.DeviceRepository

class GetFcmPushTokenUseCase(
    private val repository: DeviceRepository,
) {
    /**
     * The messaging token of this installation; it may be blank.
     */
    suspend fun execute() = repository.getFcmPushToken()
}
