/*
 * Pairs a required id with a nullable name, so users of ExhibitionCollectionResponse must handle
 * an absent name.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ExhibitionCollectionResponse

internal data class ExhibitionCollectionResponseImpl(
    override val id: Long,
    override val name: String?
) : ExhibitionCollectionResponse
