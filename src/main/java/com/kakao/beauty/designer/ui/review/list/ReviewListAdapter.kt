package com.kakao.beauty.designer.ui.review.list

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.LayoutIds
import app.review.binding.ReviewItemBinding2 as ReviewItemBinding
import app.review.binding.ReviewSummaryBinding
import com.kakao.beauty.model.designer.Review

class ReviewListAdapter(private val eventListener: ReviewActionListener) :
    PagedListAdapter<Review, ReviewViewHolder>(
        ReviewDiffCallback
    ) {

    init {
        // Stable ids come from getItemId, where an unloaded position reports NO_ID.
        setHasStableIds(true)
    }

    /**
     * payloads 로 전달된 Review 를 Position 별로 보관하는 Container
     */
    private val reviewOverrides = SparseArray<Review>()

    /**
     * reviewOverrides 에 저장된 [Review] 가 있으면 우선 사용하고, 없으면 getItem 의 결과를 바인딩한다.
     */
    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // A Review stored from a payload wins over the paged item, so a later full rebind still
        // shows the updated review.
        val review = reviewOverrides.get(position) ?: this.getItem(position)
        review?.run {
            holder.bind(this)
        }
    }

    /**
     * payloads 가 존재 하지 않다면 onBindViewHolder(holder: ReviewViewHolder, position: Int)
     * 를 호출 한다. 만일 payloads 가 존재하다면 [DiffUtil] 계산에 따라 payloads 에
     * [Review] 가 전달 되었다고 보고 reviewOverrides 에 position 과 함께 저장한다.
     */
    override fun onBindViewHolder(
        holder: ReviewViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {
            // With no payloads this falls back to the full bind. Otherwise only the first payload
            // is read, and a payload that is not a Review binds nothing.
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            else -> {
                (payloads.first() as? Review)?.run {
                    // The override is keyed by position, so it is valid only for the current list.
                    // submitList clears it.
                    reviewOverrides.put(position, this)
                    holder.bind(this)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReviewViewHolder = when (viewType) {
        LayoutIds.LI_REVIEW_BLIND -> ReviewSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            ReviewViewHolder.BlindReviewViewHolder(this)
        }

        LayoutIds.LI_REVIEW_ITEM -> ReviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            // Only content rows get the event listener. Blind rows have no presenter.
            setPresenter(eventListener)
            ReviewViewHolder.ContentReviewViewHolder(reviewItemBinding = this)
        }

        else -> throw IllegalArgumentException("Invalid viewType")
    }

    /**
     * A placeholder position has no item and therefore no id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.id ?: RecyclerView.NO_ID

    /**
     * 리뷰의 상태에 따라서 뷰타입 설정
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)?.status) {
            // Only BLIND uses the summary layout. Every other status, and a null placeholder item,
            // uses the content layout.
            com.kakao.beauty.model.designer.Review.Status.BLIND -> LayoutIds.LI_REVIEW_BLIND
            else -> LayoutIds.LI_REVIEW_ITEM
        }

    /**
     * @see PagedListAdapter.submitList
     * reviewOverrides 초기화 후 super 에서 submitList 호출
     */
    override fun submitList(pagedList: PagedList<com.kakao.beauty.model.designer.Review>?) {
        // This is cleared before the new list arrives, so overrides keyed by old positions never
        // land on different reviews.
        reviewOverrides.clear()
        super.submitList(pagedList)
    }
}
