/*
 * Pairs a code string with a name string; as a data class, two instances with equal fields compare
 * equal.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.CodeResponse

data class CodeResponseImpl(
    override val code: String,
    override val name: String
): CodeResponse
