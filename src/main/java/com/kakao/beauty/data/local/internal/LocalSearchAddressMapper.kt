/*
 * Converts favourite addresses to and from the StoredAddress shape, in both directions, one list
 * element at a time.
 */
package com.kakao.beauty.data.local.internal

import address.StoredAddress
import com.kakao.beauty.model.hairshop.LocalSearchAddress
import com.kakao.beauty.model.hairshop.SimpleLocation

private fun LocalSearchAddress.toStored(): StoredAddress {
    return StoredAddress(
        address = this.address,
        longitude = this.simpleLocation.longitude,
        latitude = this.simpleLocation.latitude
    )
}

/**
 * Nulls fall back: a missing address becomes an empty string and missing coordinates become 0.0.
 * The type is always FAVORITE, so a round trip turns any other type into FAVORITE.
 */
private fun StoredAddress.toLocalSearchAddress(): LocalSearchAddress {
    return LocalSearchAddress(
        address = this.address.orEmpty(),
        simpleLocation = SimpleLocation(
            latitude = this.latitude ?: 0.0,
            longitude = this.longitude ?: 0.0
        ),
        type = LocalSearchAddress.Type.FAVORITE
    )
}

fun List<LocalSearchAddress>.toStoredAddresses(): List<StoredAddress> {
    return this.map { it.toStored() }
}

fun List<StoredAddress>.toLocalSearchAddresses(): List<LocalSearchAddress> {
    return this.map { it.toLocalSearchAddress() }
}
