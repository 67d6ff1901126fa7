/*
 * Passes mobile unchanged to AccountService.setMobilePhoneNumber and returns its result.
 */
package usecase

import designer.api.AccountService

class SetMobilePhoneNumberUseCase(
    private val repository: AccountService,
) {
    /**
     * Saves mobile as the account's number; it must be the number that was just verified.
     */
    suspend fun execute(mobile: String) = repository.setMobilePhoneNumber(mobile)
}
