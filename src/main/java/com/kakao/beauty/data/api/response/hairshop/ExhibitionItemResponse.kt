package com.kakao.beauty.data.api.response.hairshop

/**
 * Each item carries a shop, a styler and a product together; only the product is non-null.
 */
interface ExhibitionItemResponse {
    val shop: ExhibitionShopResponse?
    val styler: ExhibitionStylerResponse?
    val product: ExhibitionProductResponse
}
