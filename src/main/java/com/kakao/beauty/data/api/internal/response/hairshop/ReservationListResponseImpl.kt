/*
 * Holds totalCount, a hasNext flag and a nullable ReservationResponseImpl list; callers must
 * handle null contents.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ReservationListResponse

internal data class ReservationListResponseImpl(
    override val totalCount: Int,
    override val hasNext: Boolean,
    override val contents: List<ReservationResponseImpl>?
) : ReservationListResponse
