/*
 * Groups a title with a list of OperationBoardStylerResponseImpl entries as the internal
 * AroundStylerOperationBoardResponse data class.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AroundStylerOperationBoardResponse

internal data class AroundStylerOperationBoardResponseImpl(
    override val stylers: List<OperationBoardStylerResponseImpl>,
    override val title: String
): AroundStylerOperationBoardResponse
