/*
 * Review average and count of a nearby shop, both nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundHairShopReviewResponse {
    val average: Float?
    val count: Int?
}
