/*
 * Every property is nullable, so readers must handle a missing app link, content, date, number or
 * title.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.NoticeResponse

internal data class NoticeResponseImpl(
    override val appLink: String?,
    override val content: String?,
    override val date: String?,
    override val number: Int?,
    override val title: String?
): NoticeResponse
