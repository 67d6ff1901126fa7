/*
 * Nullable link text and target for a compliance detail.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ComplianceDetailLinkResponse {
    val text: String?
    val link: String?
}
