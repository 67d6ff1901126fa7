/*
 * Holds six Float values, a total and five stage values, behind AlvoloConvertTimeResponse; data
 * class equality and copy cover all six.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AlvoloConvertTimeResponse

data class AlvoloConvertTimeResponseImpl(
    override val total: Float,
    override val segmentation: Float,
    override val resizing: Float,
    override val blending: Float,
    override val conversion: Float,
    override val building_response: Float
) : AlvoloConvertTimeResponse
