/*
 * Forwards to InvitationService.getInvitations and returns its result unchanged.
 */
package invitation

import designer.api.InvitationService

class GetMyInvitationsUseCase(
    private val repository: InvitationService,
) {
    suspend fun execute() = repository.getInvitations()
}
