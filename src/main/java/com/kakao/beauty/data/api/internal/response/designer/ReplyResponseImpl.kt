/*
 * Immutable value implementing ReplyResponse, tied to a review through reviewId.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ReplyResponse

/**
 * Only author may be null; times stay unparsed strings.
 */
data class ReplyResponseImpl(
    override val id: Long,

    override val reviewId: Long,

    override val comment: String,

    override val writtenAt: String,

    override val duration: String,

    override val active: Boolean,

    override val author: String?
) : ReplyResponse
