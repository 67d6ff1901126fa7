/*
 * Describes one nearby hair shop by combining the concrete benefit, image, location and review
 * classes with plain fields such as id, name and business hours.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundHairShopResponse

/**
 * Only closedDays and representativePrice may be null, and the constructor requires every other
 * field, including the nested objects.
 */
internal data class AroundHairShopResponseImpl(
    override val benefit: AroundHairShopBenefitResponseImpl,
    override val businessHours: String,
    override val closedDays: String?,
    override val id: Long,
    override val image: AroundHairShopImageResponseImpl,
    override val location: AroundHairShopLocationResponseImpl,
    override val name: String,
    override val newOpen: Boolean,
    override val representativePrice: String?,
    override val review: AroundHairShopReviewResponseImpl
) : AroundHairShopResponse
