/*
 * A quick entry with display text, an icon image and a target URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface HomeQuickResponse {
    val text: String
    val iconImage: String
    val targetUrl: String
}
