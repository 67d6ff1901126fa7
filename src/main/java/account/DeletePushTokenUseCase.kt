/*
 * Passes the uuid and provider straight to AccountService.unregisterPushToken, suspending until
 * that call finishes and returning whatever it returns.
 */
package account

import designer.api.AccountService

class DeletePushTokenUseCase(
    private val repository: AccountService,
) {
    /**
     * Stops pushes to this device for the given provider, such as "gcm".
     */
    suspend fun execute(uuid: String, provider: String) =
        repository.unregisterPushToken(uuid, provider)
}
