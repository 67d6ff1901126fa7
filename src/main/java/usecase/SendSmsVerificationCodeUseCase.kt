/*
 * Passes phoneNumber unchanged to AccountService.sendSmsVerificationCode; the use case adds no
 * formatting or checks.
 */
package usecase

import designer.api.AccountService

class SendSmsVerificationCodeUseCase(
    private val repository: AccountService,
) {
    /**
     * Sends a new code to phoneNumber; the repository keeps the verification key for the check
     * that follows.
     */
    suspend fun execute(phoneNumber: String) = repository.sendSmsVerificationCode(phoneNumber)
}
