/*
 * An exhibition with an id, type, collection type, meta data and its list of collections.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ExhibitionResponse {
    val id: Long
    val type: String
    val collectionType: String
    val meta: ExhibitionMetaResponse
    val collections: List<ExhibitionCollectionResponse>
}
