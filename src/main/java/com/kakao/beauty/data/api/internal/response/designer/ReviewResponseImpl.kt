/*
 * Concrete ReviewResponse for one review. The point, written time and duration stay raw strings,
 * reply may be null, and photos is a list of strings.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ReviewResponse

/**
 * Data class equality compares every field, including the photos list and the nullable reply.
 */
data class ReviewResponseImpl(
    override val id: Long,

    override val productName: String,

    override val comment: String,

    override val totalPoint: String,

    override val maskedUserName: String,

    override val complianceStatus: String,

    override val writtenAt: String,

    override val duration: String,

    override val reply: ReplyResponseImpl?,

    override val photos: List<String>,

    override val retreatment: Boolean
) : ReviewResponse
