/*
 * Pairs a code string with its text as an immutable data class implementing ProfileCodeResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ProfileCodeResponse

internal data class ProfileCodeResponseImpl(
    override val code: String,
    override val text: String
) : ProfileCodeResponse
