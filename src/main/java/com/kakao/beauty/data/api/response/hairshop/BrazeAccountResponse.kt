/*
 * Holds a brazeId along with a list of named properties that carry treatment dates.
 */
package com.kakao.beauty.data.api.response.hairshop

interface BrazeAccountResponse {
    val brazeId: String
    val brazeProperty: List<BrazePropertyResponse>
}
