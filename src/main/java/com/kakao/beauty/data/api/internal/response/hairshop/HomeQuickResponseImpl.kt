/*
 * Carries one quick-link entry, with an icon image, a target URL and label text, all of them
 * non-null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.HomeQuickResponse

internal data class HomeQuickResponseImpl(
    override val iconImage: String,
    override val targetUrl: String,
    override val text: String
) : HomeQuickResponse
