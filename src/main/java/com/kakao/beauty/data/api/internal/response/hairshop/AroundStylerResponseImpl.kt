/*
 * Immutable value implementing AroundStylerResponse for one stylist, with benefit, image, location
 * and review held as their concrete Impl types rather than as interfaces.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import androidx.annotation.Keep
import com.kakao.beauty.data.api.response.hairshop.AroundStylerResponse

@Keep
internal data class AroundStylerResponseImpl(
    override val benefit: AroundStylerBenefitResponseImpl,
    override val businessHours: String,
    override val careerYears: Int,
    override val closedDays: String?,
    override val displayLevel: String,
    override val id: Long,
    override val image: AroundStylerImageResponseImpl,
    override val location: AroundStylerLocationResponseImpl,
    override val name: String,
    override val representativePrice: String?,
    override val review: AroundStylerReviewResponseImpl,
    override val shopId: Long,
    override val shopName: String,
) : AroundStylerResponse
