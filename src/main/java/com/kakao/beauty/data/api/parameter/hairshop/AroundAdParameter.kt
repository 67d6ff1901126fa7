/*
 * Holds a location parameter and a sort type string together in one value.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class AroundAdParameter(
    val location: AroundSearchLocationParameter,
    val sortType: String,
)
