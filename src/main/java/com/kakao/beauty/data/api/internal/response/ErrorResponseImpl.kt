/*
 * Carries the fields of an error body, all nullable, and is exposed to callers only as
 * ErrorResponse.
 */
package com.kakao.beauty.data.api.internal.response

import com.kakao.beauty.data.api.response.ErrorResponse

internal data class ErrorResponseImpl(
    override val timestamp: Long?,
    override val status: Int?,
    override val error: String?,
    override val exception: String?,
    override val message: String?
) : ErrorResponse
