package com.kakao.beauty.data.api.response.designer

import androidx.annotation.Keep

/**
 * date, startTime and endTime are unparsed strings; every field is non-null.
 */
@Keep
interface BreakTimeItemResponse {
    //date
    val date: String

    //endTime
    val endTime: String

    //startTime
    val startTime: String

    //id
    val id: Long

    //스타일러 ID
    val stylerId: Long
}
