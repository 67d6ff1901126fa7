/*
 * Describes one break period for a styler on a date, with the date and times kept as strings
 * rather than parsed values.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.BreakTimeItemResponse

data class BreakTimeItemResponseImpl(
    override val id: Long,
    override val stylerId: Long,
    override val date: String,
    override val startTime: String,
    override val endTime: String
): BreakTimeItemResponse {

}
