package com.kakao.beauty.data.api.response.hairshop

/**
 * shopId and stylerId are nullable, but the serviceLogResponse object must always be present.
 */
interface StyleResponse {
    val id: Long
    val shopId: Long?
    val stylerId: Long?
    val photoThumbUrl: String?
    val originalPhotoUrl: String?
    val favorite: Boolean
    val serviceLogResponse: ServiceLogResponse
}
