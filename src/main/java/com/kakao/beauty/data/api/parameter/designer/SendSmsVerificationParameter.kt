/*
 * Immutable value wrapping one phone number string, compared by value as a data class.
 */
package com.kakao.beauty.data.api.parameter.designer

data class SendSmsVerificationParameter(val phoneNumber: String)
