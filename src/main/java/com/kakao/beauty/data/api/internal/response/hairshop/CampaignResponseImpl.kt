/*
 * Immutable data holder implementing CampaignResponse for one campaign: its title, image, links,
 * active period, target pages and container names.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CampaignResponse

/**
 * Only apiUrl and appLinkUrl may be null; the start and end times are kept as plain strings and
 * not parsed here.
 */
internal data class CampaignResponseImpl(
    override val id: Long,
    override val title: String,
    override val imageUrl: String,
    override val apiUrl: String?,
    override val campaignType: String,
    override val appLinkUrl: String?,
    override val startDateTime: String,
    override val endDateTime: String,
    override val targetPages: List<TargetPageResponseImpl>,
    override val containers: List<String>
): CampaignResponse
