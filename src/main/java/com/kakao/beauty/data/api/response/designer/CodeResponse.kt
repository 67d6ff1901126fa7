package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * A completion code paired with its display name; neither is null.
 */
@Keep
interface CodeResponse {
    //완료코드
    val code: String

    //완료코드명
    val name: String
}
