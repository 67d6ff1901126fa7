/*
 * Same three fields as SearchStylePhotoResponse: a required id, a nullable thumbnail URL and a
 * nullable service type.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StylePhotoResponse {
    val id: Long
    val photoThumbUrl: String?
    val serviceType: String?
}
