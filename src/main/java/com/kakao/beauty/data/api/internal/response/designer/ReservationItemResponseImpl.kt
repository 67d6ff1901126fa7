/*
 * Holds one reservation list entry as immutable values behind the ReservationItemResponse
 * interface, with no logic of its own; the data class derives equals, hashCode, toString and copy
 * from all twelve properties.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ReservationItemResponse

/**
 * Only messageToStyler, status and statusName accept null; the other nine values must be supplied
 * when constructing an entry.
 */
data class ReservationItemResponseImpl(
    override val treatmentEnd: String,
    override val id: Long,
    override val messageToStyler: String?,
    override val provider: String,
    override val revised: Boolean,
    override val revisedTreatmentEnd: String,
    override val revisedTreatmentStart: String,
    override val treatmentStart: String,
    override val status: String?,
    override val statusName: String?,
    override val userName: String,
    override val productName: String
) : ReservationItemResponse
