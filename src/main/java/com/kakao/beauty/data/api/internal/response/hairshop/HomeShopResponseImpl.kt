/*
 * Describes one shop shown on the home screen; id, name, review count and review point are the
 * only non-null fields, and the rest may be absent.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.HomeShopResponse

internal data class HomeShopResponseImpl(
    override val branchName: String?,
    override val description: String?,
    override val id: Long,
    override val imageUrl: String?,
    override val name: String,
    override val reviewCount: Int,
    override val reviewPoint: Float,
    override val duoGroupId: String?
) : HomeShopResponse
