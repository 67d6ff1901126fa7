/*
 * Integer ids that reservation layouts and binding code use to name bindable variables.
 */
package com.kakao.beauty.designer.ui.reservation

/**
 * Variable ids of the reservation bindings; 0 stands for a change of the whole observed object.
 */
object ReservationBR {
    const val _all = 0
    /**
     * The values aren't consecutive; viewModel is 16 as in ProfileBindingConstants, while item is
     * 9 here and 6 there.
     */
    const val handler = 18
    const val item = 9
    const val listener = 19
    const val reservation = 20
    const val reservationCount = 21
    const val viewModel = 16
}
