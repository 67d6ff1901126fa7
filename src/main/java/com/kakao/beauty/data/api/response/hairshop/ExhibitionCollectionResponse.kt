/*
 * An exhibition collection: a non-null id and a nullable name.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ExhibitionCollectionResponse {
    val id: Long
    val name: String?
}
