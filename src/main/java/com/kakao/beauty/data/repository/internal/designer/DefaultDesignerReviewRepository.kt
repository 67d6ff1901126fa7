/*
 * Implements ReviewService on top of DesignerApi and runs each call inside withContext on the IO
 * dispatcher. Review listing and reply deletion return DesignerApi's result unchanged. Creating
 * and updating a reply turn a successful result into a Reply built locally from the arguments, and
 * keep any other result as a failure.
 */
package com.kakao.beauty.data.repository.internal.designer

import result.PagedResult
import result.Result2
import com.kakao.beauty.model.designer.Reply
import com.kakao.beauty.model.designer.Review
import designer.api.DesignerApi
import designer.api.ReviewService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DefaultDesignerReviewRepository(private val repository: DesignerApi) : ReviewService {
    /**
     * Each method switches to this dispatcher for the API call and then resumes in the caller's
     * context, so callers need not move off the main thread themselves.
     */
    private val dispatcher = Dispatchers.IO

    override suspend fun getReviews(shopId: Long, designerId: Long, page: Int, size: Int): Result2<PagedResult<Review>> =
        withContext(dispatcher) {
            repository.getReviews(shopId, designerId, page, size)
        }

    override suspend fun createReply(
        shopId: Long,
        reviewId: Long,
        comment: String,
        author: String,
        designerId: Long,
    ): Result2<Reply> {
        return withContext(dispatcher) {
            // On success, the returned data becomes the reply id. The rest of the Reply is built
            // from the arguments, with an empty duration. Any non-success result is passed on as
            // Result2.Failure.
            repository.createReply(shopId, reviewId, comment, author, designerId).let {
                if (it is Result2.Success) Result2.Success(
                    Reply(
                        id = it.data,
                        reviewId = reviewId,
                        comment = comment,
                        duration = "",
                        author = author
                    )
                )
                else it as Result2.Failure
            }
        }
    }

    override suspend fun deleteReply(shopId: Long, reviewId: Long, replyId: Long, designerId: Long): Result2<Unit> =
        withContext(dispatcher) {
            repository.deleteReply(shopId, reviewId, replyId, designerId)
        }

    override suspend fun updateReply(
        shopId: Long,
        reviewId: Long,
        replyId: Long,
        author: String,
        comment: String,
        designerId: Long,
    ): Result2<Reply> = withContext(dispatcher) {
        // Unlike createReply, this ignores the success data: the Reply takes the passed replyId,
        // with arguments given by position as id, reviewId, comment, duration, author. Any result
        // that is not a Success must be a Failure, or the cast throws.
        repository.updateReply(shopId, reviewId, replyId, author, comment, designerId).let {
            if (it is Result2.Success) Result2.Success(Reply(replyId, reviewId, comment, "", author))
            else it as Result2.Failure
        }
    }
}
