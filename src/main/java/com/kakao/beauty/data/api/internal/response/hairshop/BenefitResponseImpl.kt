/*
 * Immutable benefit entry implementing BenefitResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import androidx.annotation.Keep
import com.kakao.beauty.data.api.response.hairshop.BenefitResponse

/**
 * All five fields are non-null, and beginDate and endDate stay plain strings, so no date parsing
 * or range check happens here.
 */
@Keep
internal data class BenefitResponseImpl(
    override val id : Long,
    override val beginDate: String,
    override val endDate: String,
    override val imageUrl: String,
    override val linkUrl: String
) : BenefitResponse
