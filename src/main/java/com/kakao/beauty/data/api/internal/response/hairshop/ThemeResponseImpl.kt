/*
 * Holds a theme's title and app link URL as an immutable ThemeResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ThemeResponse

data class ThemeResponseImpl(
    override val title: String,
    override val appLinkUrl: String
) : ThemeResponse
