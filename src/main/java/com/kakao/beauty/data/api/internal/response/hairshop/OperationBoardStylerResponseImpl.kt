/*
 * Carries a styler's id, name, shop name, career years, display level and thumbnail URL as an
 * immutable value implementing OperationBoardStylerResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.OperationBoardStylerResponse

data class OperationBoardStylerResponseImpl(
    override val careerYears: String,
    override val displayLevel: String,
    override val id: Long,
    override val name: String,
    override val shopName: String,
    override val thumbnailImageUrl: String
) : OperationBoardStylerResponse
