/*
 * Holds a shop's id, name and image URL, as referenced by item entries.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ExhibitionShopResponse

data class ExhibitionShopResponseImpl(
    override val id: Long,
    override val imageUrl: String,
    override val name: String
) : ExhibitionShopResponse
