/*
 * Pairs a clicked reservation card with the designer id and a CRM-connection flag.
 */
package com.kakao.beauty.designer.ui.reservation.card.dialog

import com.kakao.beauty.model.designer.ReservationCard

data class ReservationCardListItem(
    val item: ReservationCard,
    val designerId: Long,
    val crmConnectedShop: Boolean
)
