/*
 * Internal data class that implements YoutubeResponse; only subscriberCount is required, while
 * thumbnails, title, url and the whole videos list may each be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.YoutubeResponse

internal data class YoutubeResponseImpl(
    override val subscriberCount    : Long,
    override val thumbnails         : String?,
    override val title              : String?,
    override val url                : String?,
    override val videos             : List<YoutubeVideoResponseImpl>?,
) : YoutubeResponse
