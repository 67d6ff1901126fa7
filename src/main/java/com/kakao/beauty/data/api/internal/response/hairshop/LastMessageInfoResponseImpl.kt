/*
 * Carries the identifier of the latest message as a non-null string.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.LastMessageInfoResponse

internal data class LastMessageInfoResponseImpl(
    override val lastMessageId: String
) : LastMessageInfoResponse
