/*
 * Lists the states a reservation card can hold, stored in parcels by name.
 */
package com.kakao.beauty.model.designer

enum class ReservationState {
    READY,
    OK,
    COMPLETED,
    NO_SHOW,
    CANCELED,
    WAIT_CANCEL,
    TIME_OVER,
}
