/*
 * Holds one hairshop review as an immutable record implementing ReviewResponse, with the nested
 * reply and photo entries stored as their concrete Impl response types.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ReviewResponse

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including the
 * photo list. Reply, reviewer name, styler id, level and name, charged price, reservation count
 * and service user id may be null, so readers must handle absence.
 */
internal data class ReviewResponseImpl(
    override val id: Long,
    override val blindAt: String,
    override val comment: String,
    override val complianceStatus: String,
    override val photoCount: Int,
    override val productName: String,
    override val reply: ReplyResponseImpl?,
    override val reviewPhotos: List<PhotoDetailResponseImpl>,
    override val reviewerName: String?,
    override val shopId: Long,
    override val shopName: String,
    override val stylerActive: Boolean,
    override val stylerId: Long?,
    override val stylerLevel: String?,
    override val stylerName: String?,
    override val totalPoint: Float,
    override val updateDate: String,
    override val retreatment: String,
    override val replyable: Boolean,
    override val userChargedPrice: Int?,
    override val completedReservationCountAtShop: Int?,
    override val serviceUserId: Long?,
) : ReviewResponse
