/*
 * Holds one review row. The adapter picks a blind or a content holder by view type and then calls
 * bind. Each holder's bind sets the review on its own data binding and applies it at once.
 */
package com.kakao.beauty.designer.ui.review.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.review.binding.ReviewItemBinding2 as ReviewItemBinding
import app.review.binding.ReviewSummaryBinding
import com.kakao.beauty.model.designer.Review

sealed class ReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(review: Review) {
        // do nothing
    }

    class BlindReviewViewHolder(private val binding: ReviewSummaryBinding) :
        ReviewViewHolder(binding.root) {
        override fun bind(review: Review) {
            binding.setReview(review)
            // Executing pending bindings now fills the row immediately, instead of on the next
            // frame, so a recycled row never shows the previous review's values.
            binding.executePendingBindings()
        }
    }

    class ContentReviewViewHolder(private val reviewItemBinding: ReviewItemBinding) :
        ReviewViewHolder(reviewItemBinding.root) {

        override fun bind(review: Review) {
            reviewItemBinding.setReview(review)
            reviewItemBinding.executePendingBindings()
        }
    }
}
