/*
 * Immutable data holder implementing CancelInfoResponse, carrying the refund amount, fee, time and
 * payment details of a cancellation.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CancelInfoResponse

/**
 * All fields are nullable; amounts are whole Int values and created is kept as an unparsed string.
 */
data class CancelInfoResponseImpl(
    override val cancelAmount: Int?,
    override val cancelFee: Int?,
    override val created: String?,
    override val paymentId: Long?,
    override val paymentMethod: String?,
    override val paymentMethodName: String?
): CancelInfoResponse
