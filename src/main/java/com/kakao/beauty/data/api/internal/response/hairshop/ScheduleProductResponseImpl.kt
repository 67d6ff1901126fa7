/*
 * Carries one product's schedule data as an immutable internal data class implementing
 * ScheduleProductResponse, so code outside the module sees only the interface type.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ScheduleProductResponse

/**
 * The price, product id, hair length type and nail fields are nullable and may be absent, while
 * shopId, name and minSalesPrice are always present.
 */
internal data class ScheduleProductResponseImpl(
    override val extra: Boolean,
    override val extraPrice: Int?,
    override val minSalesPrice: Int,
    override val name: String,
    override val productCategory: String,
    override val productHairLengthId: Long,
    override val productHairLengthType: String?,
    override val productId: Long?,
    override val shopId: Long,
    override val shopName: String,
    override val serviceType: String,
    override val nailCategories: List<String>?,
    override val nailOption: String?
) : ScheduleProductResponse
