/*
 * Top-level exhibition record with an id, two type strings, a list of collection entries and the
 * meta block of coupon and share data.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ExhibitionResponse

internal data class ExhibitionResponseImpl(
    override val collectionType: String,
    override val collections: List<ExhibitionCollectionResponseImpl>,
    override val meta: ExhibitionMetaResponseImpl,
    override val type: String,
    override val id: Long
) : ExhibitionResponse
