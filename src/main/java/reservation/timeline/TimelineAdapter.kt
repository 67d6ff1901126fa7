/*
 * Shows TimeItem slots in a RecyclerView, and each row gets the same SlotEventListener through
 * TimelineViewHolder. findPositionForTime maps a time to a row index, and
 * TimelineViewHolder.getYForTime can then turn that time into a pixel offset within the row.
 */
package reservation.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.reservation.SlotItemBinding
import com.kakao.beauty.designer.ui.reservation.SlotEventListener
import com.soywiz.klock.Time
import model.TimeItem

class TimelineAdapter(
    private val eventListener: SlotEventListener,
) : ListAdapter<
    TimeItem,
    TimelineViewHolder>(diffCallback) {
    init {
        // Stable ids come from getItemId, which hashes the whole item, so two equal TimeItems
        // report the same id.
        setHasStableIds(true)
    }

    // Index of the first slot whose range covers the given time, or -1.
    fun findPositionForTime(time: Time): Int {
        // The scan stops at the first match, so if ranges overlap, the earliest slot wins.
        currentList
            .map { it.timeRange }
            .forEachIndexed { i, it ->
                if (it.contains(time)) return i
            }
        return -1
    }

    override fun onBindViewHolder(
        holder: TimelineViewHolder,
        position: Int,
    ) {
        getItem(position).let(holder::bind)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = SlotItemBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
        .let { TimelineViewHolder(it, eventListener) }

    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    companion object {
        // Both checks use full equality, so an edited slot is treated as a removal plus an
        // insertion, not as a change to the same row.
        private val diffCallback =
            object : DiffUtil.ItemCallback<TimeItem>() {
                override fun areItemsTheSame(
                    oldItem: TimeItem,
                    newItem: TimeItem,
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: TimeItem,
                    newItem: TimeItem,
                ) = oldItem == newItem
            }
    }
}
