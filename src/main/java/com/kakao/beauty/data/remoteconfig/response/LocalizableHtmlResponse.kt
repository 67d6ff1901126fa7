/*
 * Holds one non-null request cancellation message string.
 */
package com.kakao.beauty.data.remoteconfig.response

data class LocalizableHtmlResponse(
    val request_cancellation_message: String
)
