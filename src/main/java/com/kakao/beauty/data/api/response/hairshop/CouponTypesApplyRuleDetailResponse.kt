/*
 * One rule target: optional shop, styler and product ids and names, plus a required name.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CouponTypesApplyRuleDetailResponse {
    val shopId: Long?
    val stylerId: Long?
    val productId: Long?
    val name: String
    val productName: String?
    val stylerName: String?
}
