/*
 * Holds a style's three thumbnail URLs, each read from a numeric JSON key.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ThumbnailsResponse
import com.squareup.moshi.Json

data class ThumbnailsResponseImpl(

        @Json(name="1080")
        override val largeUrl: String,

        @Json(name="750")
        override val mediumUrl: String,

        @Json(name="375x375")
        override val smallUrl: String

) : ThumbnailsResponse
