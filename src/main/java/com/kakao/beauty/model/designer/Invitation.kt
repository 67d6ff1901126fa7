/*
 * Holds an invitation linking a shop and a designer, with string timestamps, a mobile number and
 * an invited-or-accepted status.
 */
package com.kakao.beauty.model.designer

import model.Designer
import model.Shop

data class Invitation(
    val id: Long,
    val invitedAt: String,
    val expiredAt: String,
    val acceptedAt: String,
    val shop: Shop,
    val designer: Designer,
    val mobile: String,
    val status: Status
) {
    enum class Status {
        INVITED, ACCEPTED
    }
}
