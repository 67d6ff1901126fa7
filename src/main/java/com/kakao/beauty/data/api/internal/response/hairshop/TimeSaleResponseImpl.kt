/*
 * Holds the values of one time sale in an internal data class that implements the public
 * TimeSaleResponse interface, so code outside the module works only with the interface.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.TimeSaleResponse

internal data class TimeSaleResponseImpl(
    override val schedule          : String,
    override val diffDiscountRate  : Int,
    override val discountRate      : Int,
    override val startTime         : String,
    override val lastTime          : String
) : TimeSaleResponse
