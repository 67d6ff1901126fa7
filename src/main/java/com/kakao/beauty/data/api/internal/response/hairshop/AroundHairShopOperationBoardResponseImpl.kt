/*
 * Pairs a title with a list of shops, typed as the concrete OperationBoardHairShopResponseImpl
 * rather than its interface.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundHairShopOperationBoardResponse

internal data class AroundHairShopOperationBoardResponseImpl(
    override val shops: List<OperationBoardHairShopResponseImpl>,
    override val title: String
) : AroundHairShopOperationBoardResponse
