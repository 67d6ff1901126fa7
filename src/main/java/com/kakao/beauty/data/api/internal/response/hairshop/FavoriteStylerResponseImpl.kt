/*
 * Holds one favorited styler's profile and counts as an immutable value that implements
 * FavoriteStylerResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.FavoriteStylerResponse

/**
 * Only awardBadgeUrl and hideType may be null, and equality and copy cover all twelve properties,
 * not just stylerId.
 */
data class FavoriteStylerResponseImpl(
    override val active: Boolean,
    override val award: Boolean,
    override val awardBadgeUrl: String?,
    override val displayLevel: String,
    override val favoriteCount: Int,
    override val hideType: String?,
    override val imageUrl: String,
    override val nickName: String,
    override val reviewCount: Int,
    override val shopId: Long,
    override val shortIntro: String,
    override val stylerId: Long
) : FavoriteStylerResponse
