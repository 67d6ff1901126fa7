/*
 * Describes a dated event with its texts, images, optional link and type code and name,
 * implementing PeriodicEventResponse.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.PeriodicEventResponse

data class PeriodicEventResponseImpl(
    override val id: Long,
    override val description: String,
    override val startDate: String,
    override val endDate: String,
    override val eventText: String,
    override val imageUrl: String,
    override val linkUrl: String?,
    override val thumbnail: String,
    override val type: String,
    override val typeName: String
) : PeriodicEventResponse
