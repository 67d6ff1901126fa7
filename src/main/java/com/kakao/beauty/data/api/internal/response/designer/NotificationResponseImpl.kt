/*
 * One notification record that keeps createdAt and viewedAt as raw strings next to a separate
 * createdAtDisplayText.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.NotificationResponse

/**
 * Only designer and viewedAt are nullable, so every other field must be present when the class is
 * constructed.
 */
data class NotificationResponseImpl(
    override val badgeView: Boolean,
    override val content: String,
    override val createdAt: String,
    override val designer: DesignerResponseImpl?,
    override val id: Long,
    override val title: String,
    override val type: String,
    override val typeIdentification: String,
    override val view: Boolean,
    override val viewedAt: String?,
    override val createdAtDisplayText: String,
) : NotificationResponse
