/*
 * Models one node of a nested region tree, exposed as StyleRegionResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleRegionResponse

/**
 * Children use this concrete type, so nodes nest recursively; parentId and children may both be
 * null.
 */
internal data class StyleRegionResponseImpl(
        override val id: String,
        override val depth: Int,
        override val name: String,
        override val children: List<StyleRegionResponseImpl>?,
        override val parentId: String?
) : StyleRegionResponse
