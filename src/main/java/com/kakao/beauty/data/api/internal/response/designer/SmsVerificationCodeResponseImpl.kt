/*
 * Concrete SmsVerificationCodeResponse that carries a key and a code length.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.SmsVerificationCodeResponse

/**
 * codeLength is a plain Int, and nothing here checks its range.
 */
data class SmsVerificationCodeResponseImpl(
    override val key: String,

    override val codeLength: Int
) : SmsVerificationCodeResponse
