/*
 * Immutable holder for a style-search shop with only id, name, branch and image, implementing
 * ShopInStyleSearchResponse through plain overrides.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ShopInStyleSearchResponse

internal data class ShopInStyleSearchResponseImpl(
    override val branchName: String,
    override val id: Long,
    override val imageUrl: String,
    override val name: String,
) : ShopInStyleSearchResponse
