/*
 * Upload result pairing a non-null access_key with nested info, read as info.original.filename.
 */
package com.kakao.beauty.data.api.response

import androidx.annotation.Keep

@Keep
interface KageResponse {
    val access_key: String
    val info: KageInfoResponse
}
