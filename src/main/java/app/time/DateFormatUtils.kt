/*
 * Converts dotted yyyy.MM.dd strings to dashed yyyy-MM-dd and back, and prints Dates as a display
 * date or HH:mm time.
 */
package app.time

import java.util.Date

val String.toKlockDate get() = getKlockDateFormat().format(getDateFormat().parse(this) as Date)!!

val com.soywiz.klock.Date.formatKlockDate get() = getDateFormat().format(getKlockDateFormat().parse(toString()) as Date)!!

val Date.formatDate get() = getDateFormat().format(this)!!

val Date.formatTime get() = getTimeFormat().format(this)!!
