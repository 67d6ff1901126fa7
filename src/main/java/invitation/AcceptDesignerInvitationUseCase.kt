/*
 * Adds nothing of its own: the id goes to InvitationService.getInvitation unchanged and its result
 * comes back as is.
 */
package invitation

import designer.api.InvitationService

class AcceptDesignerInvitationUseCase(
    private val repository: InvitationService,
) {
    /**
     * Accepts the invitation; the repository holds this call under the name getInvitation, and
     * success holds the invitation as the server returns it after accepting.
     */
    suspend fun execute(invitationId: Long) = repository.getInvitation(invitationId)
}
