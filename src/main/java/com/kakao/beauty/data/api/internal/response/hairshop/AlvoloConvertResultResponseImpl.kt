/*
 * Convert result payload: normalized and mask strings with their lengths, height, width, a Float
 * mask_ratio and a list of item results, which may be empty.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AlvoloConvertResultResponse

data class AlvoloConvertResultResponseImpl(
    override val normalized_length: Long,
    override val height: Long,
    override val width: Long,
    override val mask_length: Long,
    override val mask: String,
    override val mask_ratio: Float,
    override val normalized: String,
    override val results: List<AlvoloConvertItemResponseImpl>
) : AlvoloConvertResultResponse
