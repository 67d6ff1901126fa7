/*
 * Names a screen to open and the string ids it targets.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.TargetPageResponse

/**
 * Both properties are non-null, though ids may be empty.
 */
internal data class TargetPageResponseImpl(
    override val ids: List<String>,
    override val screen: String
) : TargetPageResponse
