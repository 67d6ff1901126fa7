/*
 * Carries a longitude and latitude pair that Moshi fills from the same-named JSON keys.
 */
package com.kakao.beauty.data.remoteconfig.response

import com.squareup.moshi.Json

data class DefaultLocationResponse(
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "latitude")
    val latitude: Double
)
