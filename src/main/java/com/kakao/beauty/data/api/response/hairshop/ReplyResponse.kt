/*
 * A review reply with compliance and blind state; every field may be null.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ReplyResponse {
    val complianceStatus: String?
    val blindAt: String?
    val id: Long?
    val comment: String?
    val updateDate: String?
    val author: String?
    val authorImageUrl: String?
}
