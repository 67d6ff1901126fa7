/*
 * Holds one message entry as an immutable MessageResponse and nests its extra content as
 * MessageContentResponseImpl values.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.MessageResponse

/**
 * Only content, additionalContents and buttonLabel may be null; publishedDate stays a plain String
 * and is not parsed here.
 */
data class MessageResponseImpl(
    override val id: String,
    override val ad: Boolean,
    override val content: String?,
    override val contentType: String,
    override val iconUrl: String,
    override val linkUrl: String,
    override val publishedDate: String,
    override val title: String,
    override val additionalContents: List<MessageContentResponseImpl>?,
    override val buttonLabel: String?
) : MessageResponse
