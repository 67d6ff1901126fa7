/*
 * One convert result item: a Long length plus attribute and blended strings, with data-class value
 * equality.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AlvoloConvertItemResponse

data class AlvoloConvertItemResponseImpl(
    override val length: Long,
    override val attribute: String,
    override val blended: String
) : AlvoloConvertItemResponse
