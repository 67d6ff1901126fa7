/*
 * Carries the run and version strings of the model named in AlvoloConvertResponse.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AlvoloConvertModelResponse {
    val run: String
    val version: String
}
