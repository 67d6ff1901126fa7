/*
 * Describes one photo by its URL plus integer height and width, implementing PhotoResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.PhotoResponse

data class PhotoResponseImpl(
    override val photoUrl: String,
    override val photoHeight: Int,
    override val photoWidth: Int
) : PhotoResponse
