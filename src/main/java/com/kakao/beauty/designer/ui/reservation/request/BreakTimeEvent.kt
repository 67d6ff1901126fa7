package com.kakao.beauty.designer.ui.reservation.request

import com.kakao.beauty.model.designer.RequestState

/**
 * One-off events of the break time and offline reservation screens: the pickers to open, the
 * delete confirmation, and the state a finished request leaves the timetable in.
 */
sealed class BreakTimeEvent {
    /** Opens the date picker on [items] with [selected] marked. */
    class DateSelected(val items: List<String>, val selected: String) : BreakTimeEvent()

    /** Opens the start time picker on [items] with [selected] marked. */
    class StartTimeSelected(val items: List<String>, val selected: String) : BreakTimeEvent()

    /** Opens the end time picker on [items] with [selected] marked. */
    class EndTimeSelected(val items: List<String>, val selected: String) : BreakTimeEvent()

    /** Asks the user to confirm the delete. */
    object DeleteRequested : BreakTimeEvent()

    /** The request was saved as [state]; the screen closes and the timetable refreshes. */
    class StateChanged(val state: RequestState) : BreakTimeEvent()
}
