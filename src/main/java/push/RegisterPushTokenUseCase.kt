/*
 * Sends a device's push token to AccountService in one call. execute and register take the same
 * three strings in the same order, and register only renames them.
 */
package push

import designer.api.AccountService

class RegisterPushTokenUseCase(
    private val repository: AccountService,
) {
    /**
     * Registers pushToken for this device under pushType, such as "gcm".
     */
    suspend fun execute(deviceToken: String, pushToken: String, pushType: String) =
        repository.registerPushToken(deviceToken, pushToken, pushType)

    /** Same as execute, under the names the messaging service passes. */
    suspend fun register(deviceId: String, pushKey: String, pushProvider: String) =
        execute(deviceId, pushKey, pushProvider)
}
