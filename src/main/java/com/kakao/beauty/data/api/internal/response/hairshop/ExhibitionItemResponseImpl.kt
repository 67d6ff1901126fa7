/*
 * Pairs a required product with a shop and a styler, either of which may be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ExhibitionItemResponse

data class ExhibitionItemResponseImpl(
    override val product: ExhibitionProductResponseImpl,
    override val shop: ExhibitionShopResponseImpl?,
    override val styler: ExhibitionStylerResponseImpl?
) : ExhibitionItemResponse
