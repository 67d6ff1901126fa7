/*
 * Holds one notification item; its creation time is kept both as a millisecond count and as
 * prebuilt display text, and the designer may be null.
 */
package com.kakao.beauty.model.designer

import model.Designer

data class Notification(
    val id: Long,
    val title: String,
    val createdAtMs: Long,
    val designer: Designer?,
    val contents: String,
    val viewed: Boolean,
    val type: Type,
    val typeId: Long,
    val createdAtDisplayText: String
) {
    enum class Type {
        RESERVATION_NEW, RESERVATION_CANCEL, RESERVATION_CHANGE, VISIT_REMIND, INVITATION_RECEIVE, INFO
    }
}
