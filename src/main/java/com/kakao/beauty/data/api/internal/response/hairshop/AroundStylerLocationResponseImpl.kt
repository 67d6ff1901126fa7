/*
 * Wraps a single nullable distance string as the internal AroundStylerLocationResponse
 * implementation.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundStylerLocationResponse

internal data class AroundStylerLocationResponseImpl(
    override val distance: String?
): AroundStylerLocationResponse
