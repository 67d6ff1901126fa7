/*
 * Immutable data holder implementing CampaignGroupResponse, pairing a group id with its campaigns.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CampaignGroupResponse

/**
 * Internal to this module, so the concrete CampaignResponseImpl list is only built here.
 */
internal data class CampaignGroupResponseImpl(
    override val id: Long,
    override val campaigns: List<CampaignResponseImpl>
): CampaignGroupResponse
