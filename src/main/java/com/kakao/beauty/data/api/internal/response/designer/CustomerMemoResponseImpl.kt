/*
 * Holds a memo's optional text and optional list of image strings; either may be null
 * independently.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.CustomerMemoResponse

data class CustomerMemoResponseImpl(
    override val content: String?,
    override val images: List<String>?
): CustomerMemoResponse {

}
