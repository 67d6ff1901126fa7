/*
 * Bundles the active flag with date, startTime and endTime, which are all held as plain strings.
 */
package com.kakao.beauty.data.api.parameter.designer

data class BreakTimeParameter(
    val active: Boolean,
    val date: String,
    val startTime: String,
    val endTime: String
)
