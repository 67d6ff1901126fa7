/*
 * Carries a product's price, category, category name and name as non-null values; equality
 * compares all four.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.RepresentativeResponse

internal data class RepresentativeResponseImpl(
    override val price: Int,
    override val productCategory: String,
    override val productCategoryName: String,
    override val productName: String
) : RepresentativeResponse
