/*
 * Holds one address search hit with latitude and longitude; roadAddress may be null, while address
 * and both coordinates are non-null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.LocalSearchAddressResponse

internal data class LocalSearchAddressResponseImpl(
    override val address: String,
    override val latitude: Double,
    override val longitude: Double,
    override val roadAddress: String?
) : LocalSearchAddressResponse
