/*
 * Summarizes one nearby shop: its identity, new-open flag, benefit, review, location, business
 * hours, representative price and images.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundHairShopResponse {
    val id: Long
    val name: String
    val newOpen: Boolean
    /**
     * Nullable, unlike businessHours, so callers must handle its absence.
     */
    val closedDays: String?
    val benefit: AroundHairShopBenefitResponse
    val review: AroundHairShopReviewResponse
    val location: AroundHairShopLocationResponse
    val businessHours: String
    val representativePrice: String? // 3만원~
    val image: AroundHairShopImageResponse
}
