/*
 * Holds a style's styler details as an immutable value behind the StyleDetailStylerResponse
 * interface.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleDetailStylerResponse

/**
 * Every field is non-null except event.
 */
internal data class StyleDetailStylerResponseImpl(
    override val id: Long,
    override val event: String?,
    override val displayLevel: String,
    override val level: String,
    override val longIntro: String,
    override val shortIntro: String,
    override val nickName: String,
    override val photoUrl: String
) : StyleDetailStylerResponse
