/*
 * Carries a radius and X and Y point values, all as strings rather than numbers.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class AroundSearchLocationParameter(
    val aroundRadius: String,
    val wgsPointX: String,
    val wgsPointY: String,
)
