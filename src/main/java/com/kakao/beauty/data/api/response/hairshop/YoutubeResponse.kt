/*
 * YouTube channel data: non-null subscriber count, other fields nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface YoutubeResponse {
    val subscriberCount: Long
    val thumbnails: String?
    val title: String?
    val url: String?
    val videos: List<YoutubeVideoResponse>?
}
