/*
 * Builds a paged review list and turns taps into one-shot Event values exposed as LiveData.
 * loadReviewList stores the designer id and detaches the previous PagedList LiveData from the
 * mediator. It then builds and attaches a new one, so reviewPages follows the latest list. Each
 * data source reports its first page through onInitialLoaded, which posts the total count and an
 * InitialLoaded status next to the boundary callback's statuses. deleteReview sends whatever
 * designer id loadReviewList last stored.
 */
package com.kakao.beauty.designer.ui.review.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.kakao.beauty.designer.analytics.AnalyticsTracker
import com.kakao.beauty.designer.ui.review.list.ReviewPageDataSource.ReviewPageDataSourceFactory
import com.kakao.beauty.model.PagedListLoadedStatus
import com.kakao.beauty.model.designer.Review
import result.Result2 as Result
import event.Event
import kotlinx.coroutines.CoroutineScope
import app.style.di.DeleteReplyUseCase
import app.style.di.GetReviewsUseCase

class DefaultReviewListViewModelDelegate(
    private val getReviewsUseCase: GetReviewsUseCase,
    private val deleteReplyUseCase: DeleteReplyUseCase
) : ReviewListViewModel, InitialLoadCallback {

    companion object {
        /**
         * Used as both the page size and the initial load hint; the prefetch distance is half of
         * it, 20 / 2 = 10 items.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * The live list currently feeding pagedListResult, kept so the next loadReviewList can remove
     * it as a source before replacing it.
     */
    private var reviewPagedList: LiveData<PagedList<Review>>? = null
    /**
     * Holds -1 until loadReviewList runs. deleteReview sends whatever value is stored here.
     */
    private var designerId = -1L

    private val totalCountResult = MediatorLiveData<Event<Int>>()
    override val totalCount: LiveData<Event<Int>> = totalCountResult

    private val pagedListResult = MediatorLiveData<Event<PagedList<Review>>>()
    override val reviewPages: LiveData<Event<PagedList<Review>>> = pagedListResult

    /**
     * Latest paging milestone paired with the review at that edge, or null for ZeroItems and for
     * an empty first page.
     */
    private val boundaryStatus = MutableLiveData<Pair<PagedListLoadedStatus, Review?>>()
    override val loadedStatus: LiveData<Pair<PagedListLoadedStatus, Review?>> =
        boundaryStatus

    /**
     * The backing fields are exposed under other names: reviewUpdated as replyEvent,
     * reviewSelected as updatedReview, reviewOptionSelected as reviewEvent and photoSelected as
     * hashtagCounts.
     */
    private val reviewUpdated = MutableLiveData<Event<Review>>()
    override val replyEvent: LiveData<Event<Review>> = reviewUpdated

    private val reviewSelected = MutableLiveData<Event<Review>>()
    override val updatedReview: LiveData<Event<Review>> = reviewSelected

    private val reviewOptionSelected = MutableLiveData<Event<Review>>()
    override val reviewEvent: LiveData<Event<Review>> = reviewOptionSelected

    private val photoSelected = MutableLiveData<Event<Pair<List<String>, Int>>>()
    override val hashtagCounts: LiveData<Event<Pair<List<String>, Int>>> = photoSelected

    private fun createDataSourceFactory(
        shopId: Long, designerId: Long,
        coroutineScope: CoroutineScope
    ): ReviewPageDataSourceFactory {
        // Starts at page index 0 and registers this delegate as the initial-load callback, so
        // every data source the factory creates reports to onInitialLoaded.
        return ReviewPageDataSourceFactory(
            shopId,
            designerId,
            getReviewsUseCase,
            0,
            coroutineScope,
            this
        )
    }

    private fun createPagedListConfig(maxSize: Int): PagedList.Config {
        // Placeholders are off, so the list holds only loaded reviews; integer division rounds an
        // odd size down, e.g. 21 gives a prefetch distance of 10.
        return PagedList.Config
            .Builder()
            .setPageSize(maxSize)
            .setInitialLoadSizeHint(maxSize)
            .setPrefetchDistance(maxSize / 2)
            .setEnablePlaceholders(false)
            .build()
    }

    private fun createPagedListBuilder(
        shopId: Long,
        designerId: Long,
        coroutineScope: CoroutineScope
    ): LivePagedListBuilder<Int, Review> {
        val factory = createDataSourceFactory(shopId, designerId, coroutineScope)
        val pageListConfig = createPagedListConfig(PAGE_SIZE)

        return LivePagedListBuilder(factory, pageListConfig)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<Review>() {
                override fun onItemAtEndLoaded(itemAtEnd: Review) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    boundaryStatus.value = PagedListLoadedStatus.ItemAtEnd to itemAtEnd
                }

                override fun onItemAtFrontLoaded(itemAtFront: Review) {
                    super.onItemAtFrontLoaded(itemAtFront)
                    boundaryStatus.value = PagedListLoadedStatus.ItemAtFront to itemAtFront
                }

                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()
                    boundaryStatus.value = PagedListLoadedStatus.ZeroItems to null
                }
            })
    }

    override fun onReviewClick(review: Review) {
        AnalyticsTracker.trackClick(ReviewListEvents.reviewClick())
        reviewSelected.value = Event(review)
    }

    /**
     * Tracks a reply click but posts to reviewSelected just as onReviewClick does, so observers of
     * updatedReview receive both kinds of tap.
     */
    override fun onReviewReplyClick(review: Review) {
        AnalyticsTracker.trackClick(ReviewListEvents.replyClick())
        reviewSelected.value = Event(review)
    }

    override fun onReviewOptionClick(review: Review) {
        reviewOptionSelected.value = Event(review)
    }

    override fun onPhotoClick(photos: List<String>, index: Int) {
        photoSelected.value = Event(photos to index)
    }

    /**
     * Does nothing when the review has no reply, and posts nothing on failure; it sends the
     * reply's own reviewId and id with the stored designerId.
     */
    override suspend fun deleteReview(shopId: Long, review: Review) {
        review.reply?.let { reply ->
            val result = deleteReplyUseCase
                .execute(shopId, reply.reviewId, reply.id, designerId)
            if (result is Result.Success) {
                // Posts a copy with the reply cleared so the list item can be redrawn without the
                // deleted reply.
                reviewUpdated.value = Event(review.copy(reply = null))
            }
        }
    }

    /**
     * Despite the name, index receives the total count of the first page. setValue must run on the
     * main thread, so the scope given to loadReviewList must dispatch there.
     */
    override fun onInitialLoaded(review: Review?, index: Int) {
        totalCountResult.value = Event(index)
        boundaryStatus.value = PagedListLoadedStatus.InitialLoaded to review
    }

    override fun loadReviewList(shopId: Long, designerId: Long, coroutineScope: CoroutineScope) {
        this.designerId = designerId
        // Detach the old list first; otherwise the mediator would keep forwarding pages from the
        // previous shop or designer.
        reviewPagedList?.let {
            pagedListResult.removeSource(it)
        }

        // build() only returns LiveData; the first load starts once the mediator has an active
        // observer.
        reviewPagedList = createPagedListBuilder(shopId, designerId, coroutineScope).build()

        reviewPagedList?.let {
            pagedListResult.addSource(it) { pagedList ->
                pagedListResult.value = Event(pagedList)
            }
        }
    }
}
