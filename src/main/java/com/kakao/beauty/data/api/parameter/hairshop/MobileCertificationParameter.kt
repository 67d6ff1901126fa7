/*
 * Wraps one non-null phone number string as an immutable value.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class MobileCertificationParameter(
    val phoneNumber: String
)
