/*
 * Calls AccountService.logout with no arguments and returns its result; the use case adds no logic
 * of its own.
 */
package usecase

import designer.api.AccountService

class AwakeSleepAccountUseCase(
    private val repository: AccountService,
) {
    /**
     * Takes the signed-in account out of the sleeping state; the account repository holds this
     * call under the name logout.
     */
    suspend operator fun invoke() = repository.logout()
}
