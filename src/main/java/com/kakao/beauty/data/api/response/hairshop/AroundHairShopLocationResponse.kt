/*
 * A nearby shop's location: description and coordinates non-null, distance nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundHairShopLocationResponse {
    val description: String
    val distance: String?
    val wgsPointX: Double
    val wgsPointY: Double
}
