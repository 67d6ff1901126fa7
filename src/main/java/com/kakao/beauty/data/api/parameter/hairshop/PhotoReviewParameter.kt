/*
 * Holds a required flag, an access key and a file name string.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class PhotoReviewParameter(
    val representative: Boolean,
    val kageAccessKey: String,
    val originalFileName: String
)
