/*
 * Holds a review's comment and score; photos default to null when omitted.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class ReviewWriteParameter(
        val comment: String,
        val totalPoint: Float,
        val reviewPhotos: List<PhotoReviewParameter>? = null
)
