/*
 * Holds one exhibition styler entry as an immutable value whose equality compares all four fields.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ExhibitionStylerResponse

data class ExhibitionStylerResponseImpl(
    override val displayLevel: String,
    override val id: Long,
    override val imageUrl: String,
    override val name: String
) : ExhibitionStylerResponse
