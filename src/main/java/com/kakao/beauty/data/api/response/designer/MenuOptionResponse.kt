/*
 * One priced menu option; price is a Long, unlike the Int prices in MenuResponse.
 */
package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

@Keep
interface MenuOptionResponse {
    //옵션비고
    val desc: String

    //옵션명
    val name: String

    //옵션금액
    val price: Long

    //옵션타입
    val type: String
}
