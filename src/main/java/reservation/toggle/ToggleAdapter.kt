/*
 * Lists shops with a checked flag for each, stored as Pair<Shop, Boolean>. Each row's
 * ToggleViewHolder receives the shared ToggleListener.
 */
package reservation.toggle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import home.databinding.HomeItemBinding
import model.Shop

class ToggleAdapter(
    private val eventListener: ToggleListener,
) : ListAdapter<
    Pair<Shop, Boolean>,
    ToggleViewHolder>(diffCallback) {
    override fun onBindViewHolder(
        holder: ToggleViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ToggleViewHolder {
        val binding =
            HomeItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

        return ToggleViewHolder(binding, eventListener)
    }

    /**
     * The item id is the shop's shopId.
     */
    override fun getItemId(position: Int): Long =
        getItem(position).first.shopId

    companion object {
        /**
         * A row is the same item when its shopId matches. Flipping only the Boolean is a content
         * change, so the existing row is rebound in place.
         */
        private val diffCallback =
            object : DiffUtil.ItemCallback<Pair<Shop, Boolean>>() {
                override fun areItemsTheSame(
                    oldItem: Pair<Shop, Boolean>,
                    newItem: Pair<Shop, Boolean>,
                ) = oldItem.first.shopId == newItem.first.shopId

                override fun areContentsTheSame(
                    oldItem: Pair<Shop, Boolean>,
                    newItem: Pair<Shop, Boolean>,
                ) = oldItem == newItem
            }
    }
}
