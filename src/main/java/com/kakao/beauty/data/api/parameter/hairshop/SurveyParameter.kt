/*
 * Survey answers: two flags tied to a reservation and a styler.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class SurveyParameter(
    val loyalStyler: Boolean,
    val recommendStyler: Boolean,
    val reservationId: Long,
    val stylerId: Long
)
