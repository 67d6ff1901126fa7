/*
 * Pairs a calendar date with its working ranges kept as plain strings.
 */
package model

import com.soywiz.klock.Date

data class SelectedDate(
    val date: Date,
    val workingRanges: List<String>
)
