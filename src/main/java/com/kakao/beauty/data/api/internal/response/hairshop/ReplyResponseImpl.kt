/*
 * Holds one reply's fields as a data class with read-only properties behind ReplyResponse; every
 * property is nullable, so callers must handle null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ReplyResponse

internal data class ReplyResponseImpl(
    override val complianceStatus: String?,
    override val blindAt: String?,
    override val id: Long?,
    override val comment: String?,
    override val updateDate: String?,
    override val author: String?,
    override val authorImageUrl: String?
) : ReplyResponse
