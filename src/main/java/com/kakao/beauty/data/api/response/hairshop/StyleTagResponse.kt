/*
 * Tag on a style detail; every field, including tagId, is nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StyleTagResponse {
    val tagId: Long?
    val category: String?
    val text: String?
    val colorImageUrl: String?
    val length: String?
    val lengthText: String?
    val gender: String?
}
