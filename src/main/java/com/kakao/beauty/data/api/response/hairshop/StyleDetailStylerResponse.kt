/*
 * Styler nested in StyleDetailResponse, where the styler itself may be null; only the id is
 * required here.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StyleDetailStylerResponse {
    val id: Long
    val nickName: String?
    val event: String?
    val photoUrl: String?
    val level: String?
    val displayLevel: String?
    val shortIntro: String?
    val longIntro: String?
}
