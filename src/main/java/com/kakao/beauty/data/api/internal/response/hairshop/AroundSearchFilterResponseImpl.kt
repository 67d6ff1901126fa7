/*
 * Pairs a code string with its text as an internal data-class implementation of
 * AroundSearchFilterResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundSearchFilterResponse

internal data class AroundSearchFilterResponseImpl(
    override val code: String,
    override val text: String
): AroundSearchFilterResponse
