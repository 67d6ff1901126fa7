package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.StyleDetailShopResponse

/**
 * Class for mapping to style detail shop response.
 *
 * @param id        id of shop.
 * @param name      name of shop.
 * @param imageUrl  image url of shop.
 * @param branchName    name of branch.
 * @param fullName  full name of shop.
 */
internal data class StyleDetailShopResponseImpl(
    override val branchName: String,
    override val fullName: String,
    override val id: Long,
    override val imageUrl: String,
    override val name: String
): StyleDetailShopResponse
