/*
 * A titled board that lists OperationBoardHairShopResponse entries for shops.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundHairShopOperationBoardResponse {
    val title: String
    val shops: List<OperationBoardHairShopResponse>
}
