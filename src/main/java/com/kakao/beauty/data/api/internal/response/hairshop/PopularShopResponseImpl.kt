/*
 * Holds one shop category with its tag, moreUrl and list of HomeShopResponseImpl entries;
 * internal, so other modules see it only as PopularShopResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.PopularShopResponse

internal data class PopularShopResponseImpl(
    override val category: String,
    override val moreUrl: String,
    override val shops: List<HomeShopResponseImpl>,
    override val tag: String
) : PopularShopResponse
