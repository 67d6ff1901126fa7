/*
 * Groups one category's ProductResponseImpl list under its code and name; internal, so other
 * modules see only ProductCategoryResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ProductCategoryResponse

internal data class ProductCategoryResponseImpl(
    override val category: String,
    override val categoryName: String,
    override val products: List<ProductResponseImpl>
) : ProductCategoryResponse
