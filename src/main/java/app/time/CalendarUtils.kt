/*
 * Calendar extensions that read, set or shift the 24-hour HOUR_OF_DAY and MINUTE fields in place;
 * adding carries into larger fields, so 23:45 plus 30 minutes becomes 00:15 the next day.
 */
package app.time

import java.util.Calendar

fun Calendar.setHourAndMinute(hour: Int, minute: Int) {
    setHour(hour)
    setMinute(minute)
}

fun Calendar.setHour(hour: Int) {
    set(Calendar.HOUR_OF_DAY, hour)
}

fun Calendar.setMinute(minute: Int) {
    set(Calendar.MINUTE, minute)
}

fun Calendar.addHours(hours: Int) {
    add(Calendar.HOUR_OF_DAY, hours)
}

fun Calendar.addMinutes(minutes: Int) {
    add(Calendar.MINUTE, minutes)
}

fun Calendar.getHour(): Int {
    return get(Calendar.HOUR_OF_DAY)
}

fun Calendar.getMinute(): Int {
    return get(Calendar.MINUTE)
}
