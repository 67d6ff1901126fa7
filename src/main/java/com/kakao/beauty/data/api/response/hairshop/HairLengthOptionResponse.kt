/*
 * A hair length option: type, type name, extra price and id.
 */
package com.kakao.beauty.data.api.response.hairshop

interface HairLengthOptionResponse {
    val type :String
    val typeName :String
    val extraPrice :Int
    val id :Long
}
