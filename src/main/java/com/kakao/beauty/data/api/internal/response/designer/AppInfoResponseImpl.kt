/*
 * Holds app type, update type and version as three non-null strings implementing AppInfoResponse.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.AppInfoResponse

data class AppInfoResponseImpl(
    override val appType: String,
    override val updateType: String,
    override val version: String
): AppInfoResponse {


}
