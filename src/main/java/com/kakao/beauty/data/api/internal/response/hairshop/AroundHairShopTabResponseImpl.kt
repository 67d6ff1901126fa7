/*
 * Describes one tab by its required name and type, with an optional code, color and exhibitionId
 * that may each be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundHairShopTabResponse

internal data class AroundHairShopTabResponseImpl(
    override val code: String?,
    override val color: String?,
    override val exhibitionId: Long?,
    override val name: String,
    override val type: String
) : AroundHairShopTabResponse
