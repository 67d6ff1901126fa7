/*
 * Internal immutable value holding a datetime string, an Int digits count and a key, exposed as
 * MobileCertificationResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.MobileCertificationResponse

internal data class MobileCertificationResponseImpl(
    override val datetime: String,
    override val digits: Int,
    override val key: String
): MobileCertificationResponse
