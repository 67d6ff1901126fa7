/*
 * A one-row adapter placed before the reviews: submitting a list with one ReviewHeaderItem shows
 * the count, and an empty list removes the row.
 */
package header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.review.binding.ItemCountBinding

/**
 * The header row of the review list: the total number of reviews.
 */
data class ReviewHeaderItem(val count: Int)

/**
 * Shows the review count above the reviews. It sits in a ConcatAdapter with shared stable ids,
 * so its one row takes an id no review can have.
 */
class ReviewHeaderAdapter : ListAdapter<ReviewHeaderItem, ReviewHeaderAdapter.HeaderViewHolder>(DiffCallback) {

    init {
        // setHasStableIds throws once the adapter has observers, so it runs in init, before any
        // list can attach.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder =
        HeaderViewHolder(ItemCountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The same id for every position, so the list must never hold more than one header.
     */
    override fun getItemId(position: Int): Long = HEADER_ID

    class HeaderViewHolder(private val binding: ItemCountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReviewHeaderItem) {
            // executePendingBindings writes the count now rather than on the next frame, so the
            // row is measured with its text.
            binding.setCount(item.count)
            binding.executePendingBindings()
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<ReviewHeaderItem>() {
        // There is only ever one header, so any two are the same row.
        override fun areItemsTheSame(oldItem: ReviewHeaderItem, newItem: ReviewHeaderItem) = true

        /**
         * Data class equality compares count, so submitting the same count again binds nothing.
         */
        override fun areContentsTheSame(oldItem: ReviewHeaderItem, newItem: ReviewHeaderItem) =
            oldItem == newItem
    }

    private companion object {
        const val HEADER_ID = Long.MIN_VALUE
    }
}
