/*
 * Creates a DefaultReviewListViewModelDelegate from the two use cases and returns it only as a
 * ReviewListViewModel, so callers never see the concrete type.
 */
package com.kakao.beauty.designer.ui.review.list

import app.style.di.DeleteReplyUseCase
import app.style.di.GetReviewsUseCase

class ReviewListViewModelFactory {
    fun createDelegate(
        getReviewsUseCase: GetReviewsUseCase,
        deleteReplyUseCase: DeleteReplyUseCase
    ): ReviewListViewModel =
        DefaultReviewListViewModelDelegate(
            getReviewsUseCase,
            deleteReplyUseCase
        )
}
