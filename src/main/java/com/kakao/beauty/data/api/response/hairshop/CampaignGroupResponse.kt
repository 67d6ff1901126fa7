/*
 * Groups a list of CampaignResponse entries under one Long id.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CampaignGroupResponse {
    val id: Long
    val campaigns: List<CampaignResponse>
}
