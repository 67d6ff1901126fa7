/*
 * Style book condition holding nullable text and a nullable callApi string.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StyleBookConditionResponse {
    val text: String?
    val callApi: String?
}
