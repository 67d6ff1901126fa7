/*
 * Holds one styler entry as a data class implementing PopularStylerResponse, so equality, hashCode
 * and copy cover every constructor field.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.PopularStylerResponse

/**
 * Unlike the internal shop classes this class is public; tags and duoGroupId are the only fields
 * that may be null.
 */
data class PopularStylerResponseImpl(
    override val ad: Boolean,
    override val displayLevel: String,
    override val id: Long,
    override val nickName: String,
    override val photoUrl: String,
    override val shopBranchName: String,
    override val shopId: Long,
    override val shopName: String,
    override val tags: List<String>?,
    override val duoGroupId: String?
) : PopularStylerResponse
