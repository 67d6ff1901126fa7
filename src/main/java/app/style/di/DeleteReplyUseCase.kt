/*
 * Passes the four ids unchanged to ReviewService.deleteReply and returns whatever that call
 * returns. As a suspend function, it must be called from a coroutine or another suspend function.
 */
package app.style.di

import designer.api.ReviewService

/**
 * Deletes the designer's reply to a review.
 */
class DeleteReplyUseCase(
    private val reviewService: ReviewService,
) {
    suspend fun execute(shopId: Long, reviewId: Long, replyId: Long, designerId: Long) =
        reviewService.deleteReply(shopId, reviewId, replyId, designerId)
}
