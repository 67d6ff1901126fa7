/*
 * Minimal immutable pair of non-null name and text strings implementing NailShapesResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.NailShapesResponse

internal data class NailShapesResponseImpl(
    override val name: String,
    override val text: String
): NailShapesResponse
