/*
 * Styler summary with shop link, award info, levels, and required career and count fields.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StylerResponse {
    val id: Long
    val shopId: Long
    val shopName: String?
    val nickName: String?
    val level: String?
    val longInto: String?
    val shortIntro: String?
    val designated: Boolean?
    val photoUrl: String?
    val awardImageUrl: String?
    val awardBadgeUrl: String?
    val award: Boolean
    val displayLevel: String?
    val shortDisplayLevel: String?
    val careerYear: Int
    val favoriteCount: Int
    val reviewCount: Int
    val formerReviewCount: Int
}
