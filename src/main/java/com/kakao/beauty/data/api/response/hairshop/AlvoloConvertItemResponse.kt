/*
 * Describes one result entry by an attribute string, a blended string and a Long length.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AlvoloConvertItemResponse {
    val attribute: String
    val blended: String
    val length: Long
}
