/*
 * One page of notices with paging data, where size, totalCount and content may each be null.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.NoticeListResponse

data class NoticeListResponseImpl(
    override val size: Int?,
    override val totalCount: Int?,
    override val hasNext: Boolean,
    override val content: List<NoticeResponseImpl>?,
) : NoticeListResponse
