/*
 * Full detail of one shop: identity, images, location, hours, contact, reviews, announcements and
 * addresses.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ShopDetailResponse {
    val serviceType: String?
    val id: Long
    val name: String?
    val fullName: String?
    val totalDiscountAmount: Int?
    val branchName: String?
    val imageUrl: String?
    val imageUrls: List<String>
    val latitude: Double
    val longitude: Double
    val detaileds: List<String>
    val businessHours: String?
    val regularHoliday: String?
    val contactPhoneNumber: String?
    val favorite: Boolean
    val shopIntro: String?
    val mapLink: String?
    val mapImage: String?
    val reviewCount: Int
    val reviewTotalPoint: Float
    /**
     * bestShop is always present, but hotShop is a nullable Boolean.
     */
    val bestShop: Boolean
    val bestShopBannerImageUrl: String?
    val hotShop: Boolean?
    val announcementTitle: String?
    val announcementContents: String?
    val reTreatmentRate: Double?
    val safeNumber: String?
    val regionAddress: String?
    val roadAddress: String?
    val locationDescription: String?
    val storeLink: String?
    val favoriteCount: Int
}
