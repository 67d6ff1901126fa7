/*
 * Holds an offline reservation's date, start and end times, user name, phone number, menu name and
 * memo, all as strings.
 */
package com.kakao.beauty.data.api.parameter.designer

data class OfflineReservationParameter(
    val treatmentDate: String,
    val startTime: String,
    val endTime: String,
    val userName: String,
    val phoneNumber: String,
    val menuName: String,
    val memo: String
)
