/*
 * Video entry whose viewCount is a required Long; all the other fields are nullable Strings.
 */
package com.kakao.beauty.data.api.response.hairshop

interface YoutubeVideoResponse {
    val title: String?
    val thumbnails: String?
    val duration: String?
    val viewCount: Long
    val publishedDate: String?
    val url: String?
}
