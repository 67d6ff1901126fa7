package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * salesPrice and normalPrice are non-null Int; options is a non-null list.
 */
@Keep
interface MenuResponse {
    //메뉴명
    val name: String

    //시술가격
    val salesPrice: Int

    //정상가격
    val normalPrice: Int

    //하위 옵션명
    val options: List<MenuOptionResponse>
}
