/*
 * Immutable value with an active flag, review and designer IDs, author and comment.
 */
package com.kakao.beauty.data.api.parameter.designer

data class ReplyEditParameter (
	val active: Boolean,
	val reviewId: Long,
	val author: String,
	val comment: String,
	val designerId: Long
)
