/*
 * Immutable ServiceLogResponse value holding two non-null strings, hash and impressionId.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ServiceLogResponse

data class ServiceLogResponseImpl(
    override val hash: String,
    override val impressionId: String
) : ServiceLogResponse
