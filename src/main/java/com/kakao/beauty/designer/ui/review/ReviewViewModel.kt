/*
 * Loads a shop's reviews for the current designer through a delegated review-list view model and
 * exposes the delegate's events and empty state as LiveData. Members of ReviewListViewModel that
 * this class does not declare, such as loadedStatus and deleteReview, are forwarded to the
 * delegate. loadReviews stores the shop id that deleteReply later needs. Until it has run,
 * deleteReply does nothing.
 */
package com.kakao.beauty.designer.ui.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.designer.ui.review.list.ReviewListViewModel
import com.kakao.beauty.model.PagedListLoadedStatus
import com.kakao.beauty.model.designer.Review
import designer.GetCurrentDesignerIdUseCase
import event.Event
import kotlinx.coroutines.launch

class ReviewViewModel(
    private val designerIdUseCase: GetCurrentDesignerIdUseCase,
    private val reviewListViewModelDelegate: ReviewListViewModel
) : BaseViewModel(), ReviewListViewModel by reviewListViewModelDelegate {

    /**
     * Set inside the loadReviews coroutine, so it stays null until that coroutine starts.
     */
    private var shopId: Long? = null

    private val reviewListNavigate = MediatorLiveData<Event<Review>>()
    val reviewListNavigateView: LiveData<Event<Review>> = reviewListNavigate
    private val reviewNavigate = MediatorLiveData<Event<Review>>()
    val reviewNavigateView: LiveData<Event<Review>> = reviewNavigate
    private val zeroItemsStatus = MediatorLiveData<Boolean>()
    val zeroItems: LiveData<Boolean> = zeroItemsStatus

    init {
        initReviewListNavigate()
        // Uses the first component of each loadedStatus value; the flag is true only for ZeroItems
        // and false for every other status.
        zeroItemsStatus.addSource(loadedStatus) { (status, _) ->
            zeroItemsStatus.value = (status == PagedListLoadedStatus.ZeroItems)
        }
    }

    /**
     * Re-emits the delegate's updatedReview and replyEvent values unchanged through this view
     * model's own LiveData.
     */
    private fun initReviewListNavigate() {
        reviewListNavigate.addSource(reviewListViewModelDelegate.updatedReview) {
            reviewListNavigate.value = it
        }
        reviewNavigate.addSource(reviewListViewModelDelegate.replyEvent) {
            reviewNavigate.value = it
        }
    }

    fun loadReviews(shopId: Long) {
        scope.launch {
            this@ReviewViewModel.shopId = shopId
            // The designer id is fetched again on every load rather than cached.
            val designerId = designerIdUseCase.execute()
            reviewListViewModelDelegate.loadReviewList(shopId, designerId, scope)
        }
    }

    fun deleteReply(review: Review) {
        scope.launch {
            shopId?.let { deleteReview(it, review) }
        }
    }
}
