/*
 * One property: a name paired with a treatmentDate string.
 */
package com.kakao.beauty.data.api.response.hairshop

interface BrazePropertyResponse {
    val name: String
    val treatmentDate: String
}
