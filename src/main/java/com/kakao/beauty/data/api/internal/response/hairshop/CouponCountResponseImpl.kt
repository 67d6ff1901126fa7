/*
 * Immutable data class holding a single non-null Long count.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CouponCountResponse

internal data class CouponCountResponseImpl(
    override val count: Long
) : CouponCountResponse
