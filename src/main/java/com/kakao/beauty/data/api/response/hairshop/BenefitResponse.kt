/*
 * A benefit banner with an id, link and image URLs, and begin and end date strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface BenefitResponse {
    val id: Long
    val linkUrl: String
    val imageUrl: String
    val beginDate: String
    val endDate: String
}
