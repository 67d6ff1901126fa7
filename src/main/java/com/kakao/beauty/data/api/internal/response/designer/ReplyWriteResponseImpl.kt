/*
 * Immutable value implementing ReplyWriteResponse that carries a single id field.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ReplyWriteResponse

data class ReplyWriteResponseImpl(

    override val id: Long
) : ReplyWriteResponse
