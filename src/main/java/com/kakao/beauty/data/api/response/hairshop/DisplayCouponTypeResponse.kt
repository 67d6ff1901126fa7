/*
 * A displayable coupon type with a description, discount, display and download dates, a link and
 * its flag, redeem code, rule type, thumbnail and banner image.
 */
package com.kakao.beauty.data.api.response.hairshop

interface DisplayCouponTypeResponse {
    val couponTypeId :Long
    val name :String
    val desc:String
    val discountAmount :Int
    val displayStarDate :String
    val displayEndDate :String
    val downloadableDate :String
    val linkUrl:String?
    val hasLinkUrl : Boolean
    val ruleType :String
    val redeemCode :String
    val thumbnail:String
    val bannerImage:String
}
