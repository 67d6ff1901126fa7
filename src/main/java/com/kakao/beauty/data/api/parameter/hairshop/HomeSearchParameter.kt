/*
 * Holds X and Y point values as nullable doubles that callers must pass, even as null.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class HomeSearchParameter(
    val wgsPointX: Double?,
    val wgsPointY: Double?,
)
