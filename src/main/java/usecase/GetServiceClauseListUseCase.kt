/*
 * Fetches the list of service clauses from AccountService.getServiceClause and returns it
 * unchanged.
 */
package usecase

import designer.api.AccountService

class GetServiceClauseListUseCase(
    private val repository: AccountService,
) {
    suspend fun execute() = repository.getServiceClause()
}
