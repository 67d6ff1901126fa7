/*
 * Immutable product entry holding an id, a product name and a shop name, all non-null, read
 * through RecommendProductResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.RecommendProductResponse

internal data class RecommendProductResponseImpl(
    override val id: Long,
    override val productName: String,
    override val shopName: String,
) : RecommendProductResponse
