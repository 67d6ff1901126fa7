/*
 * Passes an edit straight to ReviewService.updateReply and returns that call's result; the use
 * case keeps no state beyond the service.
 */
package app.style.di

import com.kakao.beauty.model.designer.Reply
import designer.api.ReviewService

/**
 * Saves the comment of an existing reply; the reply carries its review id, id and author.
 */
class EditReplyUseCase(
    private val reviewService: ReviewService,
) {
    /**
     * A null author is sent as an empty string, so updateReply always gets a non-null name.
     */
    suspend operator fun invoke(shopId: Long, reply: Reply, designerId: Long) =
        reviewService.updateReply(
            shopId,
            reply.reviewId,
            reply.id,
            reply.author.orEmpty(),
            reply.comment,
            designerId,
        )
}
