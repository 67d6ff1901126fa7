/*
 * Signs up through AccountService.signUp with an access token, the ids of the ticked clauses and
 * the mobile number; the Set type holds each clause id once.
 */
package usecase

import designer.api.AccountService

class SignUpUseCase(
    private val repository: AccountService,
) {
    suspend fun execute(
        accessToken: String,
        checkedServiceClauseSet: Set<Int>,
        mobile: String,
    ) = repository.signUp(accessToken, checkedServiceClauseSet, mobile)
}
