/*
 * Immutable value pairing a designer ID with a review ID, both Long.
 */
package com.kakao.beauty.data.api.parameter.designer

data class ReplyDeleteParameter(
    val designerId: Long,
    val reviewId: Long
)
