/*
 * Nests a SmsVerificationParameter next to the mobile string it goes with.
 */
package com.kakao.beauty.data.api.parameter.designer

data class MobilePhoneNumberParameter(
    val mobile: String,
    val verificationRequest: SmsVerificationParameter
)
