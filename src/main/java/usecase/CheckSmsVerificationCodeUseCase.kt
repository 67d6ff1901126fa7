/*
 * Passes the entered code to AccountService.checkSmsVerificationCodeValidity and returns its
 * result without change.
 */
package usecase

import designer.api.AccountService

class CheckSmsVerificationCodeUseCase(
    private val repository: AccountService,
) {
    /**
     * Checks code against the verification last sent; success holds whether the code matched.
     */
    suspend fun execute(code: String) = repository.checkSmsVerificationCodeValidity(code)
}
