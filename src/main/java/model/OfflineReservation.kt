/*
 * Holds an offline booking's time slot, customer, menu and memo as mutable strings, empty by
 * default.
 */
package model

data class OfflineReservation(
    var date: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var customerName: String = "",
    var menuName: String = "",
    var customerMemo: String = "",
)
