/*
 * Immutable data holder implementing CampaignSelectionResultResponse with a title, a message and
 * follow-up buttons.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CampaignSelectionResultResponse

/**
 * Every property, including the button list, is nullable, so callers must handle each one being
 * absent.
 */
data class CampaignSelectionResultResponseImpl(
    override val title: String?,
    override val message: String?,
    override val buttons: List<ButtonInformationResponseImpl>?
): CampaignSelectionResultResponse
