/*
 * Binds one TimeItem slot row and converts a time inside that slot into a vertical pixel position.
 * The position is relative to the row's parent.
 */
package reservation.timeline

import androidx.recyclerview.widget.RecyclerView
import app.binding.reservation.SlotItemBinding
import com.kakao.beauty.designer.ui.reservation.SlotEventListener
import com.soywiz.klock.Time
import model.TimeItem

class TimelineViewHolder(
    private val binding: SlotItemBinding,
    private val eventListener: SlotEventListener,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TimeItem) {
        binding.setItem(item)
        binding.setListener(eventListener)
        // Applies the bindings at once, so the row shows the new item before it is laid out.
        binding.executePendingBindings()
    }

    // Vertical position of the given time inside this slot, or null when the slot doesn't cover it.
    fun getYForTime(time: Time): Int? =
        binding.item?.let {
            if (it.timeRange.contains(time)) {
                // h is the time elapsed since the slot started, as a fraction of the slot's span.
                val h = (time.encoded - it.dateTime.time.encoded) / it.span
                // The offset starts at the row's vertical middle. For example, with y=100,
                // height=40 and h=0.5, the result is 100+20+20=140.
                binding.root.let { root -> (root.y + root.height / 2 + root.height * h).toInt() }
            } else {
                null
            }
        }
}
