/*
 * Top-level conversion reply holding the request id, creation time, status, elapsed time, length
 * and dimensions, the model info and a nested results object.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AlvoloConvertResponse {
    val request_id: String
    val created: String
    val status: Int
    val time_elapsed: AlvoloConvertTimeResponse
    val length: Long
    val width: Long
    val height: Long
    val model: AlvoloConvertModelResponse
    val results: AlvoloConvertResultResponse
}
