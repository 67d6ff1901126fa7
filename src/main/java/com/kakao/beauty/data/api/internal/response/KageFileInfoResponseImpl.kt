/*
 * Holds one file's name, the innermost level of a Kage response.
 */
package com.kakao.beauty.data.api.internal.response

import com.kakao.beauty.data.api.response.KageFileInfoResponse

data class KageFileInfoResponseImpl(
    override val filename: String
) : KageFileInfoResponse
