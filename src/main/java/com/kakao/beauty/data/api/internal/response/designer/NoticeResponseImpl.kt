/*
 * One notice record in which url and displayed are nullable, so readers must handle their absence.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.NoticeResponse

data class NoticeResponseImpl(
    override val id: Long,
    override val title: String,
    override val content: String,
    override val url: String?,
    override val displayed: String?,
) : NoticeResponse
