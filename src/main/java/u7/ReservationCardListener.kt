/*
 * Receives clicks on reservation cards, shared by every row's binding.
 */
package u7

import com.kakao.beauty.model.designer.ReservationCard

interface ReservationCardListener {
    fun onCardClick(card: ReservationCard)
}
