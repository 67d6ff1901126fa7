/*
 * Forwards to AccountService.getDesigners and returns its result unchanged, with no filtering or
 * caching.
 */
package designer

import designer.api.AccountService

class GetDesignerProfilesUseCase(
    private val repository: AccountService,
) {
    /**
     * All profiles of the signed-in designer, one per shop; an empty list means the designer
     * belongs to no shop yet.
     */
    suspend fun execute() = repository.getDesigners()
}
