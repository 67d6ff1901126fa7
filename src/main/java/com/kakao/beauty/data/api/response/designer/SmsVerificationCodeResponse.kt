package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * codeLength and key are non-null.
 */
@Keep
interface SmsVerificationCodeResponse {
    //code
    val key: String

    //인증코드 길이
    val codeLength: Int
}
