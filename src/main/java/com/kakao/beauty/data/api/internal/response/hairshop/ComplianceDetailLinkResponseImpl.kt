/*
 * Immutable data class pairing a nullable text and a nullable link, either of which may be
 * missing.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ComplianceDetailLinkResponse

internal data class ComplianceDetailLinkResponseImpl(
    override val text: String?,
    override val link: String?
) : ComplianceDetailLinkResponse
