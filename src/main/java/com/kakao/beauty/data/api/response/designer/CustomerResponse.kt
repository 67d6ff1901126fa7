package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * Both name and mobile are non-null.
 */
@Keep
interface CustomerResponse {
    //이름
    val name: String

    //전화번호
    val mobile: String
}
