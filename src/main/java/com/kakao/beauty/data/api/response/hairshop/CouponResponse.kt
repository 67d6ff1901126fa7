/*
 * One coupon with its type id, name, service type, discount and mustPayAmount integers, end of
 * validity, an adoptable flag and optional exclusive-coupon fields.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CouponResponse {
    val id: Long
    val couponTypeId: Long
    val name: String
    val serviceType: String
    val discountAmount: Int
    val mustPayAmount: Int
    val status: String?
    val endDateTimeOfValidity: String
    val adoptable: Boolean
    val exclusiveCouponType : String?
    val appLink : String?
    val exclusiveCouponLink : String?
}
