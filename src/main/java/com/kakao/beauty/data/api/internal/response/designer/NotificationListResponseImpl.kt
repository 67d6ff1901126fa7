/*
 * One page of notifications in which content, size and totalCount are all non-null, unlike the
 * notice list.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.NotificationListResponse

data class NotificationListResponseImpl(
    override val content: List<NotificationResponseImpl>,
    override val hasNext: Boolean,
    override val size: Int,
    override val totalCount: Int,
) : NotificationListResponse
