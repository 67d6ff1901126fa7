/*
 * A hair condition option given as a code and a name.
 */
package com.kakao.beauty.data.api.response.hairshop

interface HairConditionResponse {
    val code: String
    val name: String
}
