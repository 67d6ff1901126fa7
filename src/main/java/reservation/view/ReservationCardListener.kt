/*
 * Click callback that the holders pass to each card binding as its handler.
 */
package reservation.view

import com.kakao.beauty.model.designer.ReservationCard

interface ReservationCardListener {
    fun onReservationCardClick(reservationCard: ReservationCard)
}
