/*
 * Immutable data holder implementing ButtonInformationResponse: a button type and label, with an
 * optional app link.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ButtonInformationResponse

data class ButtonInformationResponseImpl(
    override val type: String,
    override val label: String,
    override val appLinkUrl: String?
): ButtonInformationResponse
