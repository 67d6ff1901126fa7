/*
 * Holds one shop row. The listener is bound once when the holder is created, and each bind then
 * sets the shop and its checked state.
 */
package reservation.toggle

import androidx.recyclerview.widget.RecyclerView
import home.databinding.HomeItemBinding
import model.Shop

class ToggleViewHolder(
    private val binding: HomeItemBinding,
    eventListener: ToggleListener,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.setItem(eventListener)
    }

    fun bind(item: Pair<Shop, Boolean>) {
        val (shop, checked) = item
        binding.setLabel(shop)
        binding.setChecked(checked)

        // Applies these values at once, before RecyclerView lays out the row.
        binding.executePendingBindings()
    }
}
