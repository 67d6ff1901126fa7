package reservation.toggle

import androidx.recyclerview.widget.RecyclerView
import home.databinding.HomeItemBinding
import model.Shop

class ToggleViewHolder(
    private val binding: HomeItemBinding,
    eventListener: ToggleListener,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The listener never varies by position, so it is bound once per holder.
     */
    init {
        binding.item = eventListener
    }

    fun bind(item: Pair<Shop, Boolean>) {
        val (shop, checked) = item
        binding.label = shop
        binding.checked = checked

        binding.executePendingBindings()
    }
}
