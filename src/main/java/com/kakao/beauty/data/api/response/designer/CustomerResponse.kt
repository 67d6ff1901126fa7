package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * Both name and mobile are nullable, so a customer may lack contact details.
 */
@Keep
interface CustomerResponse {
    //이름
    val name: String?

    //전화번호
    val mobile: String?
}
