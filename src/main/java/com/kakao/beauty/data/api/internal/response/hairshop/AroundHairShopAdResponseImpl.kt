/*
 * Combines a shop with its advertise data, both typed as concrete Impl classes; internal, so
 * visible only within this module.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundHairShopAdResponse

internal data class AroundHairShopAdResponseImpl(
    override val shop: AroundHairShopResponseImpl,
    override val aroundHairShopAdvertiseResponse: AroundHairShopAdvertiseResponseImpl
) : AroundHairShopAdResponse
