/*
 * Holds an integer price range and a type string; max comes before min in positional calls.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class AroundSearchPriceParameter(
    val max: Int,
    val min: Int,
    val type: String,
)
