/*
 * Holds a latitude and longitude pair as immutable Double values.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class RegionParameter(
    val latitude: Double,
    val longitude: Double
)
