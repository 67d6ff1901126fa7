/*
 * Helpers for the reservation timeline: picking and marking DateInfo items, grouping cards whose
 * treatment times overlap, flattening child cards, and turning Unix milliseconds into local klock
 * times.
 */
package com.kakao.beauty.designer.ui.reservation

import com.kakao.beauty.model.designer.DateInfo
import com.kakao.beauty.model.designer.ReservationCard
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.DateTimeRangeSet
import com.soywiz.klock.Time
import com.soywiz.klock.milliseconds

/**
 * Picks the element at index size/2, e.g. index 2 for a list of 5 or of 4; an empty list throws.
 */
fun getMiddleItem(items: List<DateInfo>): DateInfo = items[items.size.div(2)]
fun markChecked(items: List<DateInfo>, checked: DateInfo) = with(mutableListOf<DateInfo>()) {
    items.forEach {
        add(it.copy(checked = it.id == checked.id))
    }
    this.toList()
}

fun groupByTimeRange(items: List<ReservationCard>) = with(mutableListOf<List<ReservationCard>>()) {
    // DateTimeRangeSet merges overlapping card ranges into disjoint ranges, and each merged range
    // becomes one group of the cards whose start falls inside it.
    val timeRangeSet =
        DateTimeRangeSet(items.map { item -> item.revisedTreatmentDateTimeRange })
    timeRangeSet.ranges.forEach { range ->
        add(items.filter { item -> range.isInRange(item.revisedTreatmentStartMs) })
    }
    toList()
}

fun DateTimeRange.isInRange(target: Long): Boolean =
    contains(target.toLocalTime())

fun flattenChildren(items: List<ReservationCard>) =
    with(mutableListOf<ReservationCard>()) {
        // A card with children adds only its children, and a card without children adds itself.
        items.forEach { item ->
            addAll(item.child.ifEmpty { listOf(item) })
        }
        toList()
    }

/**
 * True when this instant is earlier than the current local time.
 */
val Long.pastReservation: Boolean
    get() = DateTime.nowLocal().local > toLocalTime()

fun Long.toTimeValue(): Time = toLocalTime().time

// Unix milliseconds as a local DateTime
fun Long.toLocalTime(): DateTime = DateTime.fromUnix(this).local.local

val ReservationCard.revisedTreatmentDateTimeRange: DateTimeRange
    get() = DateTimeRange(
        revisedTreatmentStartMs.toLocalTime(),
        // the end instant itself is excluded
        (revisedTreatmentEndMs.toLocalTime() - 1.milliseconds)
    )
/**
 * Computes from minus to, so it is negative when from is earlier; e.g. 10:30 and 10:00 give 30.
 */
fun getMinutesBetween(from: Long, to: Long): Int =
    (from.toLocalTime() - to.toLocalTime()).minutes.toInt()
