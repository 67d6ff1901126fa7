/*
 * Holds one styler's profile (career years, review and favorite counts, level labels, shop and
 * award images) as an immutable value exposed through StylerResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StylerResponse

/**
 * Being internal, it is visible only inside its module, and other code reads it through
 * StylerResponse; designated is nullable, so null differs from false.
 */
internal data class StylerResponseImpl(
    override val id: Long,
    override val careerYear: Int,
    override val designated: Boolean?,
    override val favoriteCount: Int,
    override val reviewCount: Int,
    override val formerReviewCount: Int,
    override val displayLevel: String?,
    override val level: String,
    override val longInto: String?,
    override val nickName: String,
    override val photoUrl: String?,
    override val shopId: Long,
    override val shopName: String?,
    override val shortIntro: String?,
    override val shortDisplayLevel: String,
    override val award: Boolean,
    override val awardBadgeUrl: String?,
    override val awardImageUrl: String?
) : StylerResponse
