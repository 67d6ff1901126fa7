/*
 * Sealed view holders for the plain and divider date layouts. Each sets the shared listener as its
 * binding's handler once when created, then binds a new DateInfo for every item.
 */
package app.designer.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.reservation.ReservationDateBinding
import app.binding.reservation.ReservationDateDividerBinding
import com.kakao.beauty.model.designer.DateInfo

sealed class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(date: DateInfo)

    class DefaultDateViewHolder(
        private val binding: ReservationDateBinding,
        eventListener: DateListener
    ) : DateViewHolder(binding.root) {
        init {
            binding.setHandler(eventListener)
        }

        override fun bind(date: DateInfo) {
            binding.setDateInfo(date)
            // Runs the pending binding now so the cell shows the new date before RecyclerView lays
            // it out, not on a later frame.
            binding.executePendingBindings()
        }
    }

    class AltDateViewHolder(
        private val binding: ReservationDateDividerBinding,
        eventListener: DateListener
    ) : DateViewHolder(binding.root) {

        init {
            binding.setHandler(eventListener)
        }

        override fun bind(date: DateInfo) {
            binding.setDateInfo(date)
            binding.executePendingBindings()
        }
    }

}
