/*
 * Declares suspend calls for paged reviews and for creating, updating and deleting replies, with
 * each call scoped by shop and designer id.
 */
package designer.api

import com.kakao.beauty.model.designer.Reply
import com.kakao.beauty.model.designer.Review
import result.PagedResult
import result.Result2

interface ReviewService {
    suspend fun getReviews(
        shopId: Long,
        designerId: Long,
        page: Int,
        size: Int,
    ): Result2<PagedResult<Review>>

    /**
     * Returns a Reply, where DesignerApi.createReply returns only a Long.
     */
    suspend fun createReply(
        shopId: Long,
        reviewId: Long,
        comment: String,
        author: String,
        designerId: Long,
    ): Result2<Reply>

    /**
     * The order is author then comment, the reverse of createReply; both are Strings, so a swap
     * still compiles.
     */
    suspend fun updateReply(
        shopId: Long,
        reviewId: Long,
        replyId: Long,
        author: String,
        comment: String,
        designerId: Long,
    ): Result2<Reply>

    suspend fun deleteReply(
        shopId: Long,
        reviewId: Long,
        replyId: Long,
        designerId: Long,
    ): Result2<Unit>
}
