package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * serviceShopId and isShopAlliance are nullable, so absence differs from zero or false; name is
 * non-null.
 */
@Keep
interface ShopResponse {
    //헤어샵명
    val name: String

    //헤어샵 지점명
    val branchName: String?

    //스타일러소속 헤어샵 ID
    val serviceShopId: Long?

    //Kakao Hairshop partner 여부
    val isShopAlliance: Boolean?
}
