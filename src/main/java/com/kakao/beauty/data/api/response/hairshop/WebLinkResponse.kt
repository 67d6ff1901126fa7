/*
 * Web link with nullable kind, text, logo image URL and url.
 */
package com.kakao.beauty.data.api.response.hairshop

interface WebLinkResponse {
    val kind: String?
    val text: String?
    val logoImageUrl: String?
    val url: String?
}
