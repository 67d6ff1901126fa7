/*
 * Carries one reservation's full detail as immutable values behind the ReservationResponse
 * interface, with no logic of its own; the data class derives equals, hashCode, toString and copy
 * from every constructor property.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ReservationResponse

/**
 * Only treatmentStart, treatmentEnd and id are non-null; the other twenty-one properties,
 * including chargedPrice, extraLengthPrice and normalPrice, which are all Int?, accept null, so
 * readers must handle absent values.
 */
data class ReservationResponseImpl(
    override val treatmentStart: String,
    override val treatmentEnd: String,
    override val id: Long,
    override val imageToStyler: String?,
    override val messageToStyler: String?,
    override val productCategory: String?,
    override val productName: String?,
    override val status: String?,
    override val statusName: String?,
    override val userName: String?,
    override val userPhoneNumber: String?,
    override val chargedPrice: Int?,
    override val designated: Boolean?,
    override val extra: Boolean?,
    override val extraLengthPrice: Int?,
    override val extraLengthType: String?,
    override val extraLengthTypeName: String?,
    override val serviceShopId: Long?,
    override val serviceStylerId: Long?,
    override val stylerNickName: String?,
    override val timeSale: Boolean?,
    override val provider: String?,
    override val normalPrice: Int?,
    override val statusChangeable: Boolean?
) : ReservationResponse
