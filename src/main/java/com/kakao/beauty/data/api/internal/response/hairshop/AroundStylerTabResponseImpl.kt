/*
 * Immutable tab description implementing AroundStylerTabResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import androidx.annotation.Keep
import com.kakao.beauty.data.api.response.hairshop.AroundStylerTabResponse

/**
 * name and type are required, while code, color and exhibitionId may each be null; data class
 * equality compares all five fields.
 */
@Keep
internal data class AroundStylerTabResponseImpl(
    override val code: String?,
    override val color: String?,
    override val exhibitionId: Long?,
    override val name: String,
    override val type: String,
) : AroundStylerTabResponse
