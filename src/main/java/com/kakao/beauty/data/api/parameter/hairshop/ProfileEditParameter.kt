/*
 * Birth day and gender may be null, but the condition list cannot.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class ProfileEditParameter(
    val birthDay: String?,
    val gender: String?,
    val hairConditions: List<String>
)
