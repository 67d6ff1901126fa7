/*
 * Holds a shop's award flag with an optional background color and text; the flag itself is never
 * null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.KeywordSearchAwardsResponse

internal data class KeywordSearchAwardsResponseImpl(
    override val award: Boolean,
    override val backgroundColor: String?,
    override val text: String?
) : KeywordSearchAwardsResponse
