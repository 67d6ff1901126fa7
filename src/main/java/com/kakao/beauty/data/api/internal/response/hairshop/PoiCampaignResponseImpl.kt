/*
 * Carries one campaign record for a point of interest as an immutable value exposed through
 * PoiCampaignResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.PoiCampaignResponse

/**
 * poiView is declared as the concrete PoIResponseImpl, and dates, times and status stay unparsed
 * strings.
 */
internal data class PoiCampaignResponseImpl(
    override val category: String,
    override val displayEndDate: String,
    override val displayEndTime: String,
    override val displayStartDate: String,
    override val displayStartTime: String,
    override val id: Long,
    override val poiView: PoIResponseImpl,
    override val position: String,
    override val productPropertyId: Long,
    override val requestedAt: String,
    override val status: String
) : PoiCampaignResponse
