/*
 * Periodic event texts and links; all four are non-null Strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ProductPeriodicEventResponse {
    val appLinkUrl: String
    val eventText: String
    val displayBannerUrl: String
    val linkUrl: String
}
