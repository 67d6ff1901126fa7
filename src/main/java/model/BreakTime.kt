/*
 * Stores a break's date and time range as mutable strings, empty by default.
 */
package model

data class BreakTime(
    var date: String = "",
    var startTime: String = "",
    var endTime: String = "",
)
