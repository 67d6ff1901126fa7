/*
 * Joins one nearby shop with its advertisement details; both parts are non-null.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundHairShopAdResponse {

    val shop: AroundHairShopResponse
    val aroundHairShopAdvertiseResponse: AroundHairShopAdvertiseResponse

}
