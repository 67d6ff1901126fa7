/*
 * Holds two URLs, linkUrl and url, as an immutable MessageContentResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.MessageContentResponse

/**
 * It must stay public because the public MessageResponseImpl exposes a list of this type.
 */
data class MessageContentResponseImpl(
    override val linkUrl: String,
    override val url: String
) : MessageContentResponse
