/*
 * Pairs a hash with an impression ID as an immutable FeedbackLogResponse value.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.FeedbackLogResponse

data class FeedbackLogResponseImpl(
    override val hash: String,
    override val impressionId: String
) : FeedbackLogResponse
