/*
 * Holds a styler summary implementing ProductDetailStylerResponse in which every field is
 * nullable, so readers must handle any missing value.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ProductDetailStylerResponse

data class ProductDetailStylerResponseImpl(
    override val displayLevel: String?,
    override val id: Long?,
    override val nickName: String?,
    override val photoUrl: String?
) : ProductDetailStylerResponse
