/*
 * Cash receipt issue details; all nullable, including wholeCanceled, so an absent flag reads as
 * null, not false.
 */
package com.kakao.beauty.data.api.response.hairshop

interface CashReceiptInfoResponse {
    val amount: Int?
    val type: String?
    val paidAt: String?
    val issueNumber: String?
    val issuerName: String?
    val issuerBusinessNumber: String?
    val wholeCanceled: Boolean?
}
