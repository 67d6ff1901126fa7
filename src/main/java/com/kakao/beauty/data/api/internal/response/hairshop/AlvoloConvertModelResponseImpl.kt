/*
 * Holds the model's version and run strings from a convert response, compared by value.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AlvoloConvertModelResponse

data class AlvoloConvertModelResponseImpl(
    override val version: String,
    override val run: String
) : AlvoloConvertModelResponse
