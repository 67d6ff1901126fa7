/*
 * Title, message and buttons of a campaign result, all nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CampaignSelectionResultResponse {
    val title: String?
    val message: String?
    val buttons: List<ButtonInformationResponse>?
}
