/*
 * Immutable region value read through RegionResponse, carrying region and group-region ids, a
 * region name, and mid2, mname2 and mname3.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.RegionResponse

/**
 * All six fields are nullable, and the generated equality and hashing compare every one of them.
 */
internal data class RegionResponseImpl(
    override val mid2: String?,
    override val mname2: String?,
    override val mname3: String?,
    override val groupRegionId: String?,
    override val regionId: String?,
    override val regionName: String?
) : RegionResponse
