/*
 * Groups a required latitude, longitude and extra string; none of them can be null.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class LocationParameter(
    val latitude: Double,
    val longitude: Double,
    val moreUrlParam: String
)
