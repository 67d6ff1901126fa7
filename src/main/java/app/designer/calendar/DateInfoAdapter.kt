/*
 * RecyclerView list adapter for calendar dates: items are diffed by id, today's item uses the
 * divider layout and every other type the plain date layout, and both view holders get the same
 * DateListener for clicks.
 */
package app.designer.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.reservation.ReservationDateBinding
import app.binding.reservation.ReservationDateDividerBinding
import com.kakao.beauty.designer.ui.reservation.ReservationLayouts
import com.kakao.beauty.model.designer.DateInfo
import com.soywiz.klock.Date

class DateInfoAdapter(
    private val eventListener: DateListener
) : ListAdapter<DateInfo, DateViewHolder>(DIFF_CALLBACK) {

    init {
        // Stable ids come from DateInfo.id through getItemId, so RecyclerView can keep a view tied
        // to the same date across list updates.
        setHasStableIds(true)
    }

    /**
     * Returns the position of the first item with an equal date, or 0 when none matches, so
     * callers never get -1.
     */
    fun indexOfDate(date: Date): Int {
        return currentList.indexOfFirst {
            it.date == date
        }.let { if (it == -1) 0 else it }
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        // The view type is the layout resource id chosen in getItemViewType; any other value
        // throws.
        return when (viewType) {
            ReservationLayouts.dateLayout -> {
                DateViewHolder.DefaultDateViewHolder(
                    ReservationDateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    eventListener
                )
            }
            ReservationLayouts.dateDividerLayout -> {
                DateViewHolder.AltDateViewHolder(
                    ReservationDateDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    eventListener
                )
            }
            else -> throw Exception()
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            DateInfo.Type.TODAY -> ReservationLayouts.dateDividerLayout
            else -> ReservationLayouts.dateLayout
        }
    }

    companion object {

        /**
         * Items match by id and count as unchanged only when DateInfo.equals holds, so a changed
         * field rebinds the same holder.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DateInfo>() {
            override fun areContentsTheSame(oldItem: DateInfo, newItem: DateInfo): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: DateInfo, newItem: DateInfo): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
