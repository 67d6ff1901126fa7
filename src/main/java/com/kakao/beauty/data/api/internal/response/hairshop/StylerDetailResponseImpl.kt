/*
 * Holds one styler's detail record as an immutable data class that implements
 * StylerDetailResponse, so callers can depend on the interface while this class stores the values.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StylerDetailResponse

/**
 * Data-class equality and copy cover all twenty constructor properties; only awardBadgeUrl,
 * awardImageUrl, regularHoliday and totalDiscountAmount accept null, so every other value must be
 * non-null.
 */
data class StylerDetailResponseImpl(
        override val id: Long,
        override val careerYear: Int,
        override val favoriteCount: Int,
        override val favorite: Boolean,
        override val displayLevel: String,
        override val longIntro: String,
        override val shortIntro: String,
        override val nickName: String,
        override val photoUrl: String,
        override val reviewCount: Int,
        override val formerReviewCount: Int,
        override val shopId: Long,
        override val shopName: String,
        override val styleCount: Int,
        override val award: Boolean,
        override val awardBadgeUrl: String?,
        override val awardImageUrl: String?,
        override val regularHoliday: String?,
        override val sharedLink: String,
        override val totalDiscountAmount: Int?
) : StylerDetailResponse
