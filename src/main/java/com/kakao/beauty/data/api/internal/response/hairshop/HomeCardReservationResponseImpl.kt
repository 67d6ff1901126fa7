/*
 * Immutable reservation entry for a home card, exposed outside this module only through the
 * HomeCardReservationResponse interface it implements.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.HomeCardReservationResponse

/**
 * Only reviewId, stylerId and stylerNickName may be null; each other field must be supplied.
 */
internal data class HomeCardReservationResponseImpl(
    override val hasReview: Boolean,
    override val hasSurvey: Boolean,
    override val surveyable: Boolean,
    override val id: Long,
    override val productName: String,
    override val remainingSeconds: Long,
    override val reviewId: Long?,
    override val serviceType: String,
    override val shopName: String,
    override val stylerId: Long?,
    override val stylerNickName: String?,
    override val treatmentDate: String,
    override val treatmentDateTime: String
) : HomeCardReservationResponse
