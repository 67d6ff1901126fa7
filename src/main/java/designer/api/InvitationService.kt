/*
 * Declares suspend calls to list invitations, fetch one by id and reject one; DesignerApi declares
 * the same three signatures.
 */
package designer.api

import com.kakao.beauty.model.designer.Invitation
import result.Result2

interface InvitationService {
    suspend fun getInvitations(): Result2<List<Invitation>>

    suspend fun getInvitation(id: Long): Result2<Invitation>

    suspend fun rejectInvitation(id: Long): Result2<Unit>
}
