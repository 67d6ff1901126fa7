/*
 * Immutable magazine entry for the home screen, implementing HomeMagazineResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.HomeMagazineResponse

/**
 * All five fields are non-null strings, so each must be supplied.
 */
internal data class HomeMagazineResponseImpl(
    override val linkUrl: String,
    override val imageUrl: String,
    override val title1: String,
    override val title2: String,
    override val title3: String
) : HomeMagazineResponse
