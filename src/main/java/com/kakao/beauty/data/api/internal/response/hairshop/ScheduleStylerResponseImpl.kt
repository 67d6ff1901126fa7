/*
 * Holds one styler's scheduling data as an immutable value behind the ScheduleStylerResponse
 * interface, while this class itself stays internal to its module. Each styler carries its own
 * list of ScheduleTimeResponseImpl entries.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ScheduleStylerResponse

/**
 * Text fields and productCategories may be null, but the id, career, price and flag fields always
 * hold a value. The generated equality compares every field, including the nested times list.
 */
internal data class ScheduleStylerResponseImpl(override val careerYear: Int,
                                               override val difference: Int,
                                               override val level: String?,
                                               override val nickName: String?,
                                               override val offReason: String?,
                                               override val dimmed: Boolean,
                                               override val photoUrl: String?,
                                               override val salesPrice: Int,
                                               override val shortIntro: String?,
                                               override val stylerId: Long,
                                               override val designated: Boolean,
                                               override val times: List<ScheduleTimeResponseImpl>,
                                               override val award: Boolean,
                                               override val awardBadgeUrl: String?,
                                               override val awardImageUrl: String?,
                                               override val productCategories: List<String>?) : ScheduleStylerResponse
