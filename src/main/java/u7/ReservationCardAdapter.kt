/*
 * Feeds a list of reservation cards into a RecyclerView, inflating one photo binding per row and
 * giving every row the same click listener.
 */
package u7

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.binding.reservation.ReservationPhotoBinding

import com.kakao.beauty.model.designer.ReservationCard

class ReservationCardAdapter(
    private val eventListener: ReservationCardListener
) : ListAdapter<ReservationCard, ReservationCardViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ReservationCardViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReservationCardViewHolder {
        return ReservationCardViewHolder(
            binding = ReservationPhotoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            eventListener = eventListener
        )
    }

    companion object {
        /**
         * Both checks use full equality, so a card whose fields change is seen as a different item
         * and animated as a removal plus an insertion; the contents check only runs once the item
         * check matched, so there it always holds.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ReservationCard>() {
            override fun areItemsTheSame(
                oldItem: ReservationCard,
                newItem: ReservationCard
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: ReservationCard,
                newItem: ReservationCard
            ): Boolean = oldItem == newItem
        }
    }

}
