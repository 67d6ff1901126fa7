/*
 * Holds one favorite-style record as an immutable value behind the FavoriteStyleResponse
 * interface, visible only inside this module.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.FavoriteStyleResponse

/**
 * Data-class equality compares all twelve fields; only stylerId and stylerImageUrl may be null.
 */
internal data class FavoriteStyleResponseImpl(
    override val id: Long,
    override val active: Boolean,
    override val branchName: String,
    override val shopId: Long,
    override val shopName: String,
    override val styleId: Long,
    override val styleImageUrl: String,
    override val styleThumbImageUrl: String,
    override val stylerId: Long?,
    override val stylerImageUrl: String?,
    override val type: String,
    override val serviceType: String
) : FavoriteStyleResponse
