/*
 * Immutable data class carrying one boolean result for a mobile certification code check.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CheckMobileCertificationCodeResponse

internal data class CheckMobileCertificationCodeResponseImpl(
    override val success: Boolean
) : CheckMobileCertificationCodeResponse
