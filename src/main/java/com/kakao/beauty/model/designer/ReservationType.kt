/*
 * Lists the kinds a reservation card can be, stored in parcels by name.
 */
package com.kakao.beauty.model.designer

enum class ReservationType {
    KAKAO,
    OFFLINE,
    BREAKTIME,
}
