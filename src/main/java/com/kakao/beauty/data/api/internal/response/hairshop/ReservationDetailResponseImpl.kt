/*
 * Holds the details of one hair shop reservation as an immutable value that implements
 * ReservationDetailResponse, with each constructor property overriding a member of that interface.
 * Nested refund, cancel and coupon data are held as their concrete response classes, so any code
 * that builds this object must supply those classes. Being a data class, it gets equality,
 * hashing, copy and toString over all its properties, and internal keeps it visible only within
 * this module.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ReservationDetailResponse

/**
 * Dates and times stay as raw strings and prices as plain Int values; nothing here parses or
 * checks them. Each nullable field, such as refundInfo, adoptedCoupons, progress or
 * hasCashReceipt, can be absent, while cancelInfo is always required.
 */
internal data class ReservationDetailResponseImpl(
    override val id: Long,
    override val cancelable: Boolean,
    override val chargedPrice: Int,
    override val discountRate: Float,
    override val editable: Boolean,
    override val endTime: String,
    override val firstVisit: Boolean,
    override val hairLengthExtra: Boolean,
    override val hairLengthExtraPrice: Int,
    override val hasReview: Boolean,
    override val kakaoChargedPrice: Int,
    override val normalPrice: Int,
    override val productCategory: String,
    override val productCategoryName: String,
    override val productHairLengthType: String,
    override val productHairLengthTypeId: Long?,
    override val productId: Long,
    override val productImage: String,
    override val productName: String,
    override val reviewable: Boolean,
    override val salesPrice: Int,
    override val scheduledAt: String,
    override val shopEventTypeName: String,
    override val shopId: Long,
    override val shopName: String,
    override val startTime: String,
    override val progress: String?,
    override val statusName: String,
    override val stylerId: Long,
    override val stylerDisplayLevel: String?,
    override val stylerNickName: String?,
    override val treatmentDate: String,
    override val userChargedPrice: Int,
    override val userName: String,
    override val userPhoneNumber: String,
    override val userRequestImage: String,
    override val userRequestMessage: String?,
    override val userRequestThumbnailImage: String?,
    override val discountDesc: String,
    override val refundInfo: RefundInfoResponseImpl?,
    override val cancelInfo: CancelInfoResponseImpl,
    override val editableTimes: Int,
    override val stylerDesignated: Boolean,
    override val serviceType: String,
    override val adoptedCoupons: AdoptedCouponsResponseImpl?,
    override val rebookable: Boolean,
    override val refundable: Boolean,
    override val requestable: Boolean,
    override val surveyable: Boolean,
    override val hasCashReceipt: Boolean?,
    override val paymentMethodText: String?,
) : ReservationDetailResponse
