/*
 * Three non-null strings, name, rgb and text, held immutably behind NailColorResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.NailColorResponse

internal data class NailColorResponseImpl(
    override val name: String,
    override val rgb: String,
    override val text: String
): NailColorResponse
