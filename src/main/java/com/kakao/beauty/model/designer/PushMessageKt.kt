/*
 * Extension helpers that check whether a possibly null PushMessage is an invitation and turn
 * reservation schemes into designer-scoped URIs.
 */
package com.kakao.beauty.model.designer

import java.net.URI

fun PushMessage?.isInvitationPush() = this?.type == Notification.Type.INVITATION_RECEIVE

fun PushMessage.toDesignerUri(): String? {
    return this.scheme?.let { scheme ->
        if (scheme.contains("reservations")) {
            val uri = URI.create(scheme)
            "${uri.scheme}://designers/${designerId}/${uri.authority}${uri.path}"
        } else {
            scheme
        }
    }
}
