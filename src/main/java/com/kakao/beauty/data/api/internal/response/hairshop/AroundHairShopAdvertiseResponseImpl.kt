/*
 * Holds an owner's id and name plus a PoiCampaignResponseImpl; internal visibility limits
 * construction to this module.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundHairShopAdvertiseResponse

internal data class AroundHairShopAdvertiseResponseImpl(
    override val ownerId: Long,
    override val ownerName: String,
    override val poiCampaignView: PoiCampaignResponseImpl
) : AroundHairShopAdvertiseResponse
