/*
 * Carries one account record as an immutable value implementing AccountResponse; settings is typed
 * as the concrete AccountSettingResponseImpl.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.AccountResponse

/**
 * profileImage, email and sleep are the only nullable fields.
 */
data class AccountResponseImpl(
    override val id: Long,
    override val kakaoAccountId: Long,
    override val mobile: String,
    override val name: String,
    override val profileImage: String?,
    override val provider: String,
    override val settings: AccountSettingResponseImpl,
    override val userId: Long,
    override val email: String?,
    override val sleep: Boolean?
): AccountResponse {

}
