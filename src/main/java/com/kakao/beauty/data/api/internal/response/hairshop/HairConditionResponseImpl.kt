/*
 * Holds one hair condition as a code and a name, both non-null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.HairConditionResponse

data class HairConditionResponseImpl(
    override val code: String,
    override val name: String
) : HairConditionResponse
