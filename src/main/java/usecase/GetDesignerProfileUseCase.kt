/*
 * Loads one designer by id through AccountService.getDesigner; execute and invoke make the same
 * call.
 */
package usecase

import designer.api.AccountService

class GetDesignerProfileUseCase(
    private val repository: AccountService,
) {
    suspend fun execute(designerId: Long) = repository.getDesigner(designerId)

    /** Same as execute; some callers invoke the use case directly. */
    suspend operator fun invoke(designerId: Long) = execute(designerId)
}
