package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleBookConditionResponse

/**
 * Class for mapping to style book condition response.
 *
 * @param callApi api to call for this condition.
 * @param text    text of this condition.
 */
internal data class StyleBookConditionResponseImpl(
    override val callApi: String,
    override val text: String
) : StyleBookConditionResponse
