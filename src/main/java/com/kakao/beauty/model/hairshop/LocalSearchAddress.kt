package com.kakao.beauty.model.hairshop

/**
 * Local search address data class.
 *
 * @property address The address name from the local search service.
 * @property simpleLocation It contains location information as latitude and longitude.
 * @property type It represents type of the address.
 * Search means it is searched from local service.
 * Favorite means it is from user's favorite addresses.
 */
data class LocalSearchAddress(val address: String, val simpleLocation: SimpleLocation, val type: Type) {

    /**
     * Local search address type.
     *
     */
    enum class Type { SEARCH, FAVORITE, NONE }
}
