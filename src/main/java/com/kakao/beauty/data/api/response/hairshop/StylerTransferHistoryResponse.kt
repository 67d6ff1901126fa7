/*
 * History entry pairing a styler id with a shop id, a nullable shop name, an atWork flag and a
 * review count.
 */
package com.kakao.beauty.data.api.response.hairshop

interface StylerTransferHistoryResponse {
    val stylerId: Long
    val shopId: Long
    val shopName: String?
    val atWork: Boolean
    val reviewCount: Int
}
