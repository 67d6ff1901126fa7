/*
 * Shares one SimpleDateFormat per pattern: a dotted date and HH:mm for display, and a dashed date,
 * HH:mm:ss and a combined date'T'time for values exchanged with klock types.
 */
package app.time

import java.text.SimpleDateFormat
import java.util.Locale

private val DATE_FORMAT = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)
private val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.KOREA)
private val KLOCK_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
private val KLOCK_TIME_FORMAT = SimpleDateFormat("HH:mm:ss", Locale.KOREA)
/**
 * It has seconds precision, so formatting then parsing drops milliseconds.
 */
private val KLOCK_DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA)

fun getDateFormat() = DATE_FORMAT
fun getTimeFormat() = TIME_FORMAT
fun getKlockDateFormat() = KLOCK_DATE_FORMAT
fun getKlockTimeFormat() = KLOCK_TIME_FORMAT
fun getKlockDateTimeFormat() = KLOCK_DATE_TIME_FORMAT
