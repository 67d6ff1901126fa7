/*
 * Carries one agreement's type and agreed flag; agreedTime is nullable, so it may be absent.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.AgreementResponse

data class AgreementResponseImpl(
    override val type: String,
    override val agreed: Boolean,
    override val agreedTime: String?
) : AgreementResponse
