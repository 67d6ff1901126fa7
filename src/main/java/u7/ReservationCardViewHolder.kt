/*
 * Binds one reservation row: the click handler once at creation, the card on every reuse.
 */
package u7

import androidx.recyclerview.widget.RecyclerView

import app.binding.reservation.ReservationPhotoBinding

import com.kakao.beauty.model.designer.ReservationCard

class ReservationCardViewHolder(
    private val binding: ReservationPhotoBinding,
    eventListener: ReservationCardListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.setHandler(eventListener)
    }

    fun bind(item: ReservationCard) = binding.run {
        setReservation(item)
        // Applies the card immediately, so a recycled row doesn't briefly show the old card.
        executePendingBindings()
    }
}
