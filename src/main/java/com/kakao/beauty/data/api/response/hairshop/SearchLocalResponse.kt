/*
 * Local search result with nullable type, address and text, and always-present longitude and
 * latitude.
 */
package com.kakao.beauty.data.api.response.hairshop

interface SearchLocalResponse {
    val type: String?
    val addressName: String?
    val text: String?
    val longitude: Double
    val latitude: Double
}
