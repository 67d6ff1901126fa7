/*
 * Describes one campaign: its title, image, campaign type, containers, target pages, optional app
 * and API URLs, and start and end date-times.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CampaignResponse {
    val id: Long
    val title: String
    val imageUrl: String
    val campaignType: String
    val containers: List<String>
    val targetPages: List<TargetPageResponse>
    val appLinkUrl: String?
    val apiUrl: String?
    val startDateTime: String
    val endDateTime: String
}
