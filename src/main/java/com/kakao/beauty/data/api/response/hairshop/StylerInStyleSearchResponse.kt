package com.kakao.beauty.data.api.response.hairshop

/**
 * The photo is exposed as profileImage, while the other styler types call it photoUrl.
 */
interface StylerInStyleSearchResponse {
    val id: Long
    val profileImage: String?
    val nickName: String?
    val displayLevel: String?
}
