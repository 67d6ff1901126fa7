/*
 * Identifies the shop behind a recommended photo by its id, name and branch name.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StylePhotoRecommendItemShopResponse

/**
 * All three fields are non-null.
 */
internal data class StylePhotoRecommendItemShopResponseImpl(
    override val id: Long,
    override val branchName: String,
    override val name: String
) : StylePhotoRecommendItemShopResponse
