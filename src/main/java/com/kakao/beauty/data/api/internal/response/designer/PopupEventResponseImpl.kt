/*
 * Immutable popup event record implementing PopupEventResponse; equality and copy come from its
 * fields as a data class.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.PopupEventResponse

/**
 * Only link may be null.
 */
data class PopupEventResponseImpl (
    override val active: Boolean,
    override val closingType: String,
    override val end: String,
    override val exist: Boolean,
    override val id: Long,
    override val image: String,
    override val link: String?,
    override val start: String,
    override val targetPlatform: String
        ) : PopupEventResponse
