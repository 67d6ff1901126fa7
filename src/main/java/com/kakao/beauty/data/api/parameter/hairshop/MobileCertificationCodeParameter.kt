/*
 * Wraps one non-null code string as an immutable value.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class MobileCertificationCodeParameter(
    val code: String
)
