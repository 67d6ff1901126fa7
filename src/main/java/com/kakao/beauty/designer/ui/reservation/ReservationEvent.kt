/*
 * Defines the closed set of events the reservation screen can receive: two plain signals, plus
 * blocked-time, card-list and card-detail events that carry their data.
 */
package com.kakao.beauty.designer.ui.reservation

import com.kakao.beauty.model.designer.ReservationCard
import com.soywiz.klock.DateTime

sealed class ReservationEvent {
    object ShowReservationEvent : ReservationEvent()
    object RefreshEvent : ReservationEvent()
    class ShowBlockedTimeEvent(val date: String, val dateTime: DateTime) : ReservationEvent()
    class ShowCardListEvent(val cards: List<ReservationCard>) : ReservationEvent()
    class ShowCardDetailEvent(
        val card: ReservationCard,
        val designerId: Long,
        val crmConnectedShop: Boolean
    ) : ReservationEvent()
}
