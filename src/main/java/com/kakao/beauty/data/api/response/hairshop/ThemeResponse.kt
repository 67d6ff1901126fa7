/*
 * Theme entry holding only a nullable title and a nullable app link URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ThemeResponse {
    val title: String?
    val appLinkUrl: String?
}
