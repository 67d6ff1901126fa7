/*
 * Returns the phone number Result2 from DeviceRepository without changing or unwrapping it.
 */
package phone

import repository.DeviceRepository

class GetPhoneNumberUseCase(
    private val repository: DeviceRepository,
) {
    /**
     * The line number the device reports, in domestic form.
     */
    suspend fun execute() = repository.getPhoneNumber()
}
