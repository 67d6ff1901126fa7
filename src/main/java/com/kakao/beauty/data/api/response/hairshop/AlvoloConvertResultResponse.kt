/*
 * Holds the result width and height, the mask and normalized strings with their lengths, a mask
 * ratio and a list of per-item results.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AlvoloConvertResultResponse {
    val width: Long
    val height: Long
    val mask: String
    val normalized: String
    val mask_length: Long
    val normalized_length : Long
    val mask_ratio: Float
    val results: List<AlvoloConvertItemResponse>
}
