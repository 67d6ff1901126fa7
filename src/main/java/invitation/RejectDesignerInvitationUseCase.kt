/*
 * Forwards the invitation id to InvitationService.rejectInvitation unchanged.
 */
package invitation

import designer.api.InvitationService

class RejectDesignerInvitationUseCase(
    private val repository: InvitationService,
) {
    suspend fun execute(invitationId: Long) = repository.rejectInvitation(invitationId)
}
