/*
 * Immutable recommended style holding an image URL, tags, and the ids of the shop and styler it
 * belongs to.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.RecommendStyleResponse

/**
 * stylerId becomes 0L when the constructor call leaves it out.
 */
internal data class RecommendStyleResponseImpl(
    override val id: Long,
    override val imageUrl: String,
    override val shopId: Long,
    override val stylerId: Long = 0L,
    override val tags: List<String>
) : RecommendStyleResponse
