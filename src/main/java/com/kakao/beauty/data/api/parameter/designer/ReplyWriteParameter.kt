/*
 * Same five fields as ReplyEditParameter in a different order, so positional construction differs.
 */
package com.kakao.beauty.data.api.parameter.designer

data class ReplyWriteParameter (
	val reviewId: Long,
	val comment: String,
	val author: String,
	val active: Boolean,
	val designerId: Long
)
