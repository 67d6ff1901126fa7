/*
 * Carries one favorite magazine record, with its id, photo URL, three title strings and active
 * flag, behind FavoriteMagazineResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.FavoriteMagazineResponse

data class FavoriteMagazineResponseImpl(
    override val active: Boolean,
    override val magazineId: Long,
    override val photoUrl: String,
    override val title1: String,
    override val title2: String,
    override val title3: String
) : FavoriteMagazineResponse
