/*
 * Holds a hair shop's id, name and thumbnail image URL as an immutable data class implementing
 * OperationBoardHairShopResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.OperationBoardHairShopResponse

data class OperationBoardHairShopResponseImpl(
    override val id: Long,
    override val name: String,
    override val thumbnailImageUrl: String
) : OperationBoardHairShopResponse
