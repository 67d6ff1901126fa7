/*
 * Groups six non-null text strings: a cancellation alert, product page cancellation and change
 * messages, and three reservation cancellation and refund rules.
 */
package com.kakao.beauty.data.remoteconfig.response

data class LocalizableResponse(
    val cancellation_alert_message: String,
    val product_page_cancellation_message: String,
    val product_page_change_message: String,
    val reservation_cancellation_and_refund_rule1: String,
    val reservation_cancellation_and_refund_rule2: String,
    val reservation_cancellation_and_refund_rule3: String,
)
