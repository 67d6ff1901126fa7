/*
 * Wraps the file info of the original upload; original is never null.
 */
package com.kakao.beauty.data.api.response

import androidx.annotation.Keep

@Keep
interface KageInfoResponse {
    val original: KageFileInfoResponse
}
