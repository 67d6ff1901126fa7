/*
 * Fetches the caller's own account through AccountService.getMyAccount and adds nothing to it.
 */
package usecase

import designer.api.AccountService

class GetDesignerAccountUseCase(
    private val repository: AccountService,
) {
    suspend fun execute() = repository.getMyAccount()
}
