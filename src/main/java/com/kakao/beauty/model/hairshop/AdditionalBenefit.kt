/*
 * Two fixed constants, so a when over them can be exhaustive.
 */
package com.kakao.beauty.model.hairshop

/**
 * Extra benefit a shop offers besides its prices: a coupon or a time sale. Parcelled by name.
 */
enum class AdditionalBenefit {
    COUPON, TIME_SALE
}
