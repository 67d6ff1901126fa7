/*
 * Top-level Kage reply with a non-null access_key and nested info that leads down to the original
 * filename.
 */
package com.kakao.beauty.data.api.internal.response

import com.kakao.beauty.data.api.response.KageResponse

data class KageResponseImpl(
    override val access_key: String,
    override val info: KageInfoResponseImpl
) : KageResponse
