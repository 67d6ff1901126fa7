/*
 * Combined search results per category, each nullable, plus the keyword-only call data.
 */
package com.kakao.beauty.data.api.response.hairshop

interface SearchAllResponse {
    val hairShops: SearchAllShopResponse?
    val mainCallForOnlyKeyword: MainCallForOnlyKeyword?
    val nailShops: SearchAllShopResponse?
    val styles: SearchAllStyleResponse?
}
