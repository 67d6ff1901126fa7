/*
 * Holds the single flag that says whether an SMS verification code is valid.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.SmsVerificationCodeValidity

data class SmsVerificationCodeValidityImpl(
    override val valid: Boolean
) : SmsVerificationCodeValidity
