/*
 * Carries a styler's reservation details with a nested review summary, as a concrete
 * QuickReservationStylerResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.QuickReservationStylerResponse

/**
 * The review field is typed as the concrete QuickReservationStylerReviewResponseImpl rather than
 * its interface, and displayLevel is the only nullable field.
 */
data class QuickReservationStylerResponseImpl(
    override val careerYears: Int,
    override val description: String,
    override val displayLevel: String?,
    override val name: String,
    override val reservationAvailable: Boolean,
    override val review: QuickReservationStylerReviewResponseImpl,
    override val shopId: Long,
    override val stylerId: Long,
    override val thumbnailImageUrl: String
) : QuickReservationStylerResponse
