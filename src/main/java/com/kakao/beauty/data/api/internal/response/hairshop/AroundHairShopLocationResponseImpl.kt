/*
 * Immutable value holding a hair shop's location: a description, a distance string that may be
 * null, and the wgsPointX and wgsPointY doubles.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundHairShopLocationResponse

internal data class AroundHairShopLocationResponseImpl(
    override val description: String,
    override val distance: String?,
    override val wgsPointX: Double,
    override val wgsPointY: Double
) : AroundHairShopLocationResponse
