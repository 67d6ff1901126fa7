/*
 * Cancellation amounts, payment id and payment method details; every field may be null.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CancelInfoResponse {
    val cancelAmount: Int?
    val cancelFee: Int?
    val created: String?
    val paymentId: Long?
    val paymentMethod: String?
    val paymentMethodName: String?
}
