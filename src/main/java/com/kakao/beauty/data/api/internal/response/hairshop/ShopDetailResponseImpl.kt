/*
 * Carries the full detail of one hair shop as an immutable value that implements the
 * ShopDetailResponse interface, so code written against that interface can receive this concrete
 * type. Every interface property is supplied through the primary constructor, and nothing is
 * derived or computed here.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ShopDetailResponse

/**
 * Because this is a data class, equals and hashCode compare all these properties, with lists
 * compared element by element, and copy can change one field while keeping the rest. Nullable
 * properties may be missing, while the others must always be given at construction.
 */
data class ShopDetailResponseImpl(
        override val id: Long,
        override val name: String,
        override val fullName: String,
        override val branchName: String?,
        override val shopIntro: String?,
        override val businessHours: String,
        override val regularHoliday: String?,
        override val regionAddress: String?,
        override val roadAddress: String?,
        override val mapImage: String?,
        override val mapLink: String,
        override val storeLink: String,
        override val locationDescription: String,
        override val contactPhoneNumber: String?,
        override val detaileds: List<String>,
        override val safeNumber: String,
        override val reviewCount: Int,
        override val favorite: Boolean,
        override val favoriteCount: Int,

        override val reviewTotalPoint: Float,

        override val imageUrl: String,
        override val imageUrls: List<String>,

        override val reTreatmentRate: Double?,
        override val longitude: Double,
        override val latitude: Double,

        override val bestShop: Boolean,
        override val bestShopBannerImageUrl: String?,
        override val hotShop: Boolean?,
        override val announcementContents: String?,
        override val announcementTitle: String?,

        override val serviceType: String,
        override val totalDiscountAmount: Int?
) : ShopDetailResponse
