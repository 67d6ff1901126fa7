/*
 * Read-only error body; every field is nullable and needs a check.
 */
package com.kakao.beauty.data.api.response

interface ErrorResponse {
    val timestamp: Long?
    val status: Int?
    val error: String?
    val exception: String?
    val message: String?
}
