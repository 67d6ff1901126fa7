/*
 * Describes one hair length option by its ID, type, type name and extraPrice, which is not
 * range-checked here.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.HairLengthOptionResponse

data class HairLengthOptionResponseImpl(
    override val id: Long,
    override val type: String,
    override val typeName: String,
    override val extraPrice: Int
) : HairLengthOptionResponse
