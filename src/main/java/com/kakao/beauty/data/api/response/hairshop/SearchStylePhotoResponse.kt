/*
 * Style photo in search results with a required id, a nullable thumbnail URL and a nullable
 * service type.
 */
package com.kakao.beauty.data.api.response.hairshop

interface SearchStylePhotoResponse {
    val id: Long
    val photoThumbUrl: String?
    val serviceType: String?
}
