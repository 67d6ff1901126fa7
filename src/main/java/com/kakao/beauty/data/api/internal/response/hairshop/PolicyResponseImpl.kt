/*
 * Carries one policy entry through PolicyResponse; only linkUrl and type may be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.PolicyResponse

internal data class PolicyResponseImpl(
    override val required: Boolean,
    override val title: String,
    override val linkUrl: String?,
    override val type: String?
) : PolicyResponse
