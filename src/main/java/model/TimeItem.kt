package model

import com.soywiz.klock.DateTime
import com.soywiz.klock.Time
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.milliseconds

data class TimeItem(
    val dateTime: DateTime,
    val span: TimeSpan,
    val workingRanges: List<String>
) {
    val hours get() = dateTime.hours
    val minutes get() = dateTime.minutes

    // Inclusive time range covered by this item, ending just before the next slot starts
    val timeRange: ClosedRange<Time>
        get() = dateTime.time..(dateTime + (span - 1.milliseconds)).time

    /**
     * Exact match on the start time formatted "HH:mm": 09:30 is outside unless "09:30" is listed.
     */
    val isOutsideWorkingRanges get() = !workingRanges.contains(dateTime.time.format("HH:mm"))
    /**
     * Compared against the current local wall-clock time.
     */
    val isPast get() = dateTime < DateTime.nowLocal().local
}
