/*
 * Immutable data holder implementing CashReceiptInfoResponse, describing an issued cash receipt:
 * amount, type, payment time, issue number and issuer.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.CashReceiptInfoResponse

/**
 * Internal to this module; every field is nullable, so a null wholeCanceled is distinct from
 * false.
 */
internal data class CashReceiptInfoResponseImpl(
    override val amount: Int?,
    override val type: String?,
    override val paidAt: String?,
    override val issueNumber: String?,
    override val issuerName: String?,
    override val issuerBusinessNumber: String?,
    override val wholeCanceled: Boolean?
): CashReceiptInfoResponse
