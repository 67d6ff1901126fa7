/*
 * Recursive region node whose children list may be null, while depth is always present.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StyleRegionResponse {
    val id: String?
    val parentId: String?
    val depth: Int
    val name: String?
    val children: List<StyleRegionResponse>?
}
