/*
 * Ad details made of a PoiCampaignResponse view plus the owner's id and name.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundHairShopAdvertiseResponse {
    val poiCampaignView: PoiCampaignResponse
    val ownerId: Long
    val ownerName: String
}
