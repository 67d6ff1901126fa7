/*
 * Calls AccountService.deleteAccount, which takes no arguments, and returns its result.
 */
package usecase

import designer.api.AccountService

class DeleteAccountUseCase(
    private val repository: AccountService,
) {
    suspend fun execute() = repository.deleteAccount()
}
