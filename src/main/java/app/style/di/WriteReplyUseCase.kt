/*
 * Hands its five arguments to ReviewService.createReply in unchanged order; comment comes before
 * author, and both are plain Strings, so a swap still compiles.
 */
package app.style.di

import designer.api.ReviewService

/**
 * Posts the designer's first reply to a review and returns the reply as saved.
 */
class WriteReplyUseCase(
    private val reviewService: ReviewService,
) {
    suspend operator fun invoke(
        shopId: Long,
        reviewId: Long,
        comment: String,
        author: String,
        designerId: Long,
    ) = reviewService.createReply(shopId, reviewId, comment, author, designerId)
}
