/*
 * Builds scheduling times and labels, converting between klock values, Dates, timestamps and
 * display strings through the shared formatters; every Calendar comes fresh from getInstance, so
 * results follow the default zone and the current moment.
 */
package app.time

import com.soywiz.klock.Time
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.plus
import model.OfflineReservation
import model.Reservation
import java.util.Calendar
import java.util.Date

val now get() = Calendar.getInstance().time!!

fun currentHour() = Calendar.getInstance().getHour()

/**
 * Recomputed on each read: hours 10 through 22 each add a :00 and a :30 label, giving 26 labels
 * from 10:00 to 22:30.
 */
private val basicTimes: List<String>
    get() = Calendar.getInstance().apply {
        setHourAndMinute(10, 0)
    }.let { calendar ->
        val startTime = calendar.get(Calendar.HOUR_OF_DAY)
        val times = mutableListOf<String>()
        for (i in startTime until 23) {
            times.add(calendar.time.formatTime)
            calendar.addMinutes(30)
            times.add(calendar.time.formatTime)
            calendar.addMinutes(30)
        }
        times
    }

/**
 * Calendar handles month rollover; a period of zero or less yields an empty list.
 */
fun getDateLabels(startDate: Date, period: Int = 14): List<String> =
    mutableListOf<String>().apply {
        val tmpCal = Calendar.getInstance().apply {
            time = startDate
        }
        repeat(period) {
            add(getDateFormat().format(tmpCal.time)!!)
            tmpCal.add(Calendar.DAY_OF_MONTH, 1)
        }
    }.toList()

/**
 * The date parses to midnight and only the hour and minute are copied from the time, so a 14:30:45
 * time yields 14:30:00 on that day.
 */
fun combineDateTime(date: com.soywiz.klock.Date, time: Time): Date =
    getKlockDateFormat().parse(date.toString())?.also { dt ->
        val parsedTime = getKlockTimeFormat().parse(time.toString()) ?: Date()
        val timeCal = Calendar.getInstance().apply { this.time = parsedTime }
        dt.time = Calendar.getInstance().apply {
            this.time = dt
            setHourAndMinute(timeCal.getHour(), timeCal.getMinute())
        }.timeInMillis
    }.let { dt ->
        getKlockDateTimeFormat().parse(
            getKlockDateTimeFormat().format(dt ?: Date())
        ) ?: Date()
    }

/**
 * Minutes past 30 roll to the next hour's :00, otherwise to :30, so 10:31 gives 11:00 and 10:30
 * stays; seconds carry over from now.
 */
fun nextHalfHour(): Date =
    Calendar.getInstance()
        .apply {
            if (getMinute() > 30) {
                addHours(1)
                setMinute(0)
            } else setMinute(30)
        }
        .time!!

/**
 * At 10:10 the default of 30 gives 11:00.
 */
fun nowPlusMinutes(minute: Int = 30): Date =
    Calendar.getInstance()
        .apply {
            time = nextHalfHour()
            add(Calendar.MINUTE, minute)
        }
        .time!!

fun Long.toDate() = Date(this)

val String.hour: Int
    get() = Calendar.getInstance()
        .apply { time = getTimeFormat().parse(this@hour) ?: Date() }
        .getHour()


fun Reservation.toDayTimeRange() = OfflineReservation(
    date = treatmentStartMs.toDate().formatDate,
    startTime = treatmentStartMs.toDate().formatTime,
    endTime = treatmentEndMs.toDate().formatTime,
    customerName = customerName,
    menuName = menuName,
    customerMemo = customerMemo
)

/**
 * Half-hour labels from first to second as HH:mm, or basicTimes if either is blank; ("10:00",
 * "12:30") gives six labels from 10:00 to 12:30, and a 10:45 start begins at 11:00.
 */
val Pair<String, String>.timeSlots: List<String>
    get() {
        if (first.isBlank() || second.isBlank()) return basicTimes
        val calA = Calendar.getInstance().apply { time = getTimeFormat().parse(first) ?: Date() }
        val calB = Calendar.getInstance().apply { time = getTimeFormat().parse(second) ?: Date() }
        val times = mutableListOf<String>()
        if (calA.getMinute() == 0) times += calA.time.formatTime
        if (calA.getMinute() < 30) {
            calA.setMinute(30)
            times += calA.time.formatTime
        }
        calA.addHours(1)
        calA.setMinute(0)
        for (i in calA.getHour() until calB.getHour()) {
            times += calA.time.formatTime
            calA.addMinutes(30)
            times += calA.time.formatTime
            calA.addMinutes(30)
        }
        // An end minute of 30 or more adds the end hour and its :30, exactly 0 adds just the hour,
        // and 1 to 29 add nothing, so an end of 12:15 stops at 11:30.
        if (calB[Calendar.MINUTE] >= 30) {
            times += calA.time.formatTime
            calA.setMinute(30)
            times += calA.time.formatTime
        }
        if (calB[Calendar.MINUTE] == 0) {
            calA.setMinute(0)
            times += calA.time.formatTime
        }
        return times
    }

fun Time.addMinutesToSpan(minutes: Int): Time {
    val minutesSpan = TimeSpan(minutes * 60.0 * 1000.0)
    return this + minutesSpan
}
