/*
 * Refund checkout and redirect fields, every one of them nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface RefundInfoResponse {
    val checkoutHash: String?
    val refundId: String?
    val returnUrl: String?
    val status: String?
    val targetUrl: String?
}
