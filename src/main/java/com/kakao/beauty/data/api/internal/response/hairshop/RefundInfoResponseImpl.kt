/*
 * Immutable refund result exposing a checkout hash, a refund id, a status and return and target
 * URLs.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.RefundInfoResponse

/**
 * Every field is nullable, so readers must handle any of them being absent.
 */
internal data class RefundInfoResponseImpl(
    override val checkoutHash: String?,
    override val refundId: String?,
    override val returnUrl: String?,
    override val status: String?,
    override val targetUrl: String?
) : RefundInfoResponse
