/*
 * A convert-time result: six non-null Float fields, one of them total.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AlvoloConvertTimeResponse {
    val total: Float
    val segmentation: Float
    val resizing: Float
    val blending: Float
    val conversion: Float
    val building_response: Float
}
