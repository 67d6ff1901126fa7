/*
 * One style search tag with its category and attributes; all eight fields nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface TagInStyleSearchResponse {
    val tagId: Long?
    val text: String?
    val category: String?
    val gender: String?
    val length: String?
    val keywordType: String?
    val shape: String?
    val color: String?
}
