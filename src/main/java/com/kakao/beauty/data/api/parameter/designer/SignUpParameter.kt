/*
 * Immutable value bundling an access token, provider, mobile, clause agreement integers and a
 * PhoneNumberCertification.
 */
package com.kakao.beauty.data.api.parameter.designer

data class SignUpParameter(
 val kakaoAccessToken: String,
 val provider: String,
 val mobile: String,
 val serviceClauseAgreements: List<Int>,
 val verificationRequest: PhoneNumberCertification
)
