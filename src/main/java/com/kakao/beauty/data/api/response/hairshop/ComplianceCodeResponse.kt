/*
 * A compliance code with subject, detail and optional link, all nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface ComplianceCodeResponse {
    val code: String?
    val subject: String?
    val detail: String?
    val complianceDetailLink: ComplianceDetailLinkResponse?
}
