/*
 * Concrete ShopResponse that names a shop, with a nullable id, branch name and alliance flag.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ShopResponse

/**
 * The nullable Boolean isShopAlliance has three states: true, false and null.
 */
data class ShopResponseImpl(
    override val serviceShopId: Long?,

    override val name: String,

    override val branchName: String?,

    // 제휴 여부
    override val isShopAlliance: Boolean?
) : ShopResponse
