/*
 * Immutable data class implementing ComplianceCodeResponse, with every field nullable so any of
 * them may be absent.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ComplianceCodeResponse

internal data class ComplianceCodeResponseImpl(
    override val code: String?,
    override val subject: String?,
    override val detail: String?,
    override val complianceDetailLink: ComplianceDetailLinkResponseImpl?
) : ComplianceCodeResponse
