/*
 * Holds the original file's info, typed as the concrete Impl class.
 */
package com.kakao.beauty.data.api.internal.response

import com.kakao.beauty.data.api.response.KageInfoResponse

data class KageInfoResponseImpl(
    override val original: KageFileInfoResponseImpl
) : KageInfoResponse
