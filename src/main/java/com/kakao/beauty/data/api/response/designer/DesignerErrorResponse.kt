package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * status and developerMessage are nullable, unlike DesignerException where status is a non-null
 * Int; code and message are non-null.
 */
@Keep
interface DesignerErrorResponse {
    //응답코드
    val status: Int?

    //에러메시지
    val message: String

    //에러코드
    val developerMessage: String?

    //에러타입
    val code: String
}
