/*
 * Passes its four arguments straight to ReviewService.getReviews and returns that result as is.
 */
package app.style.di

import designer.api.ReviewService

/**
 * Loads one page of a shop's reviews for the designer; page counts from 0.
 */
class GetReviewsUseCase(
    private val reviewService: ReviewService,
) {
    suspend fun execute(shopId: Long, designerId: Long, page: Int, size: Int) =
        reviewService.getReviews(shopId, designerId, page, size)
}
