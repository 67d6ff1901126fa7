/*
 * Declares what the review list screen needs: loading by shop and designer id in a coroutine scope
 * the caller supplies, a suspend delete, and LiveData streams for pages, counts and single-review
 * events. Because it extends ReviewActionListener, an implementation can be passed wherever such a
 * listener is taken.
 */
package com.kakao.beauty.designer.ui.review.list

import event.Event
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.kakao.beauty.model.PagedListLoadedStatus
import com.kakao.beauty.model.designer.Review
import kotlinx.coroutines.CoroutineScope

/**
 * 리뷰 목록에 대한 로딩과 이벤트 처리 등을 수행하는 역할
 */
interface ReviewListViewModel : ReviewActionListener {

    /**
     * 디자이너 샵 리뷰를 로딩하는 메소드
     */
    fun loadReviewList(
        shopId: Long,
        designerId: Long,
        currentCoroutineScope: CoroutineScope
    )

    suspend fun deleteReview(shopId: Long, review: Review)

    val reviewPages: LiveData<Event<PagedList<Review>>>
    /**
     * Pairs the paging load status with a Review that may be null, so observers must handle a
     * status that comes without a review.
     */
    val loadedStatus: LiveData<Pair<PagedListLoadedStatus, Review?>>

    val hashtagCounts: LiveData<Event<Pair<List<String>, Int>>>
    val totalCount: LiveData<Event<Int>>

    val reviewEvent: LiveData<Event<Review>>
    val replyEvent: LiveData<Event<Review>>

    val updatedReview: LiveData<Event<Review>>
}
