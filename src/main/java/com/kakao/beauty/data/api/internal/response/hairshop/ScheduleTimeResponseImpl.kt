/*
 * Holds a single time entry as an immutable value; time and warningCancellation are required,
 * while eventPrice and eventType may be null.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ScheduleTimeResponse

internal data class ScheduleTimeResponseImpl(override val eventPrice: Int?,
                                             override val eventType: String?,
                                             override val time: String,
                                             override val warningCancellation: Boolean) : ScheduleTimeResponse
