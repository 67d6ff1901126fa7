/*
 * A minimal styler entry for an exhibition: id, name, display level and image URL.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ExhibitionStylerResponse {
    val id: Long
    val name: String
    val displayLevel: String
    val imageUrl: String
}
