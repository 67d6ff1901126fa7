/*
 * Internal data class that implements YoutubeVideoResponse and is used as an element of
 * YoutubeResponseImpl.videos; unlike its parent, every field is non-null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.YoutubeVideoResponse

internal data class YoutubeVideoResponseImpl(
    override val duration      : String,
    override val publishedDate : String,
    override val thumbnails    : String,
    override val title         : String,
    override val url           : String,
    override val viewCount     : Long,
) : YoutubeVideoResponse
