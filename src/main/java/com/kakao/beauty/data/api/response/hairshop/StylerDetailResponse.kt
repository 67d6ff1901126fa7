/*
 * Full profile of one styler, with shop link, award data, career, counts and a sharing link.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StylerDetailResponse {
    val id: Long
    val shopId: Long
    val shopName: String?
    val nickName: String?
    val photoUrl: String?
    val award: Boolean
    val awardImageUrl: String?
    val awardBadgeUrl: String?
    val displayLevel: String?
    val favorite: Boolean
    val careerYear: Int
    val formerReviewCount: Int
    val shortIntro: String?
    val longIntro: String?
    val favoriteCount: Int
    val regularHoliday: String?
    val sharedLink: String?
    val styleCount: Int
    val reviewCount: Int
    /**
     * totalDiscountAmount is the only nullable number here; all the other counts are required
     * Ints.
     */
    val totalDiscountAmount: Int?
}
