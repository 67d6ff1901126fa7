/*
 * Passes the reservation and event notification flags to
 * AccountService.updateNotificationSettings. Both flags are sent on every call, so a caller that
 * changes one must pass the other's current value.
 */
package usecase

import designer.api.AccountService

class UpdateNotificationUseCase(
    private val repository: AccountService,
) {
    /**
     * Sends both flags at once; success holds the account with its updated settings.
     */
    suspend fun execute(
        enableReservationNoti: Boolean,
        enableEventNoti: Boolean,
    ) = repository.updateNotificationSettings(enableReservationNoti, enableEventNoti)
}
