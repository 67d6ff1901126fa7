package com.kakao.beauty.data.api.response.hairshop

/**
 * shopId, stylerId and the serviceLogResponse object may each be null.
 */
interface StyleResponse {
    val id: Long
    val shopId: Long?
    val stylerId: Long?
    val photoThumbUrl: String?
    val originalPhotoUrl: String?
    val favorite: Boolean
    val serviceLogResponse: ServiceLogResponse?
}
