/*
 * Groups the key, code and phoneNumber strings into one immutable value.
 */
package com.kakao.beauty.data.api.parameter.designer

data class PhoneNumberCertification(
    val key: String,
    val code: String,
    val phoneNumber: String
)
