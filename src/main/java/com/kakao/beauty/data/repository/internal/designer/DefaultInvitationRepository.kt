/*
 * Implements InvitationService by forwarding the invitation list, single lookup and rejection to
 * DesignerApi, returning each Result2 unchanged with no extra mapping or thread switching.
 */
package com.kakao.beauty.data.repository.internal.designer

import result.Result2
import com.kakao.beauty.model.designer.Invitation
import designer.api.DesignerApi
import designer.api.InvitationService

internal class DefaultInvitationRepository(
    private val repository: DesignerApi,
) : InvitationService {

    override suspend fun getInvitations(): Result2<List<Invitation>> = repository.getInvitations()

    override suspend fun getInvitation(id: Long): Result2<Invitation> = repository.getInvitation(id)

    override suspend fun rejectInvitation(id: Long): Result2<Unit> = repository.rejectInvitation(id)
}
