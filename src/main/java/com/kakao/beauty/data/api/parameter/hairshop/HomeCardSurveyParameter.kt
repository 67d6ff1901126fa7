/*
 * Pairs a styler id with two boolean flags, loyal and recommend.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class HomeCardSurveyParameter(
    val loyalStyler: Boolean,
    val recommendStyler: Boolean,
    val stylerId: Long
)
