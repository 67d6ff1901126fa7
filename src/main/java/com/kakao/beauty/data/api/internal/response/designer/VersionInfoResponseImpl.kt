/*
 * Carries a version string and an update type, both kept as raw strings.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.VersionInfoResponse

data class VersionInfoResponseImpl(
    override val version: String,
    override val updateType: String

) : VersionInfoResponse
