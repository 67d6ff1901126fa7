/*
 * Carries app info behind AppInfoResponse; only hasPopup and version are non-null, so callers must
 * null-check closingType, eventUrl, eventId, linkScheme and updateType.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AppInfoResponse

data class AppInfoResponseImpl(
    override val closingType: String?,
    override val eventUrl: String?,
    override val eventId: Long?,
    override val hasPopup: Boolean,
    override val linkScheme: String?,
    override val updateType: String?,
    override val version: String
) : AppInfoResponse
