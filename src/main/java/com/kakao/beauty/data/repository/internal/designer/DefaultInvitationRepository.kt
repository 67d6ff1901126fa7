package com.kakao.beauty.data.repository.internal.designer

import com.kakao.beauty.model.Result
import com.kakao.beauty.model.designer.Invitation
import designer.api.DesignerApi
import designer.api.InvitationService

/**
 * Each call goes straight to DesignerApi with the same id, and its Result, including failures, is
 * returned unchanged.
 */
internal class DefaultInvitationRepository(
    private val repository: DesignerApi,
) : InvitationService {

    override suspend fun getInvitations(): Result<List<Invitation>> = repository.getInvitations()

    override suspend fun getInvitation(id: Long): Result<Invitation> = repository.getInvitation(id)

    override suspend fun rejectInvitation(id: Long): Result<Unit> = repository.rejectInvitation(id)
}
