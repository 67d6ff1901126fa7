/*
 * Accept and deny callbacks for one invitation; InvitationFragment supplies its view model as the
 * implementation.
 */
package com.kakao.beauty.designer.ui.invitation

import com.kakao.beauty.model.designer.Invitation

interface InvitationEventListener {
    fun onAccept(invitation: Invitation)
    fun onDeny(invitation: Invitation)
}
