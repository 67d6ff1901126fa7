/*
 * Holds the ids the break time and offline reservation bindings use: binding variable ids,
 * layouts, label strings, and the view ids of the app bar and the two button panels. The values in
 * BR must stay as listed, since data binding picks a variable by its number in setVariable; the
 * other objects only alias R constants.
 */
package com.kakao.beauty.designer.ui.reservation.request

import com.kakao.beauty.hairshop.designer.R

/**
 * Variable ids of the break time and offline reservation bindings, as this module's binder mapper
 * lists them; 0 stands for a change of the whole observed object.
 */
object BR {
    /**
     * The ids run from 0 without gaps, in alphabetical order of the variable names, which is the
     * order data binding assigns them; a new variable in the middle shifts every id after it.
     */
    const val _all = 0
    const val eventListener = 1
    const val eventPopup = 2
    const val hint = 3
    const val input = 4
    const val inputFocusChangeListener = 5
    const val inputSelected = 6
    const val isFocusClear = 7
    const val item = 8
    const val label = 9
    const val maxLimit = 10
    const val viewModel = 11
    const val visibleDropdownButton = 12
}

/**
 * Layouts of the break time and offline reservation screens, under the names their bindings and
 * binder mapper use.
 */
object Layout {
    /**
     * The upper-case and camel-case names alias the same layouts, so FRAGMENT_BREAK_TIME equals
     * breakTime and INCLUDE_CRM_BREAK_TIME equals includeCrmBreakTime.
     */
    const val FRAGMENT_BREAK_TIME = R.layout.fragment_break_time
    const val FRAGMENT_CRM_BREAK_TIME = R.layout.fragment_crm_break_time
    const val FRAGMENT_OFFLINE_RESERVATION = R.layout.fragment_offline_reservation
    const val INCLUDE_BREAK_TIME = R.layout.include_break_time
    const val INCLUDE_CRM_BREAK_TIME = R.layout.include_crm_break_time
    const val INCLUDE_EDIT_INPUT_LAYOUT = R.layout.include_edit_input_layout
    const val INCLUDE_INPUT_LAYOUT = R.layout.include_input_layout
    const val INCLUDE_MEMO_INPUT_LAYOUT = R.layout.include_memo_input_layout
    const val INCLUDE_OFFLINE_RESERVATION = R.layout.include_offline_reservation
    const val INCLUDE_PHONE_INPUT_LAYOUT = R.layout.include_phone_input_layout
    const val breakTime = R.layout.fragment_break_time
    const val crmBreakTime = R.layout.fragment_crm_break_time
    const val offlineReservation = R.layout.fragment_offline_reservation
    const val includeBreakTime = R.layout.include_break_time
    const val includeCrmBreakTime = R.layout.include_crm_break_time
}

/** The included layouts under their resource names. */
object Layouts {
    /**
     * These repeat four of Layout's entries under their resource names.
     */
    const val include_input_layout = R.layout.include_input_layout
    const val include_edit_input_layout = R.layout.include_edit_input_layout
    const val include_memo_input_layout = R.layout.include_memo_input_layout
    const val include_offline_reservation = R.layout.include_offline_reservation
}

/** Labels the bindings set on the input rows. */
object Strings {
    const val break_time_title = R.string.break_time_title
    const val break_time_start = R.string.break_time_start
    const val break_time_end = R.string.break_time_end
    /**
     * The hint that the crm break time input shows for a time.
     */
    const val crm_break_time_input_hint_time = R.string.crm_break_time_input_hint_time
}

/** Views of the break time screens that their bindings find by id. */
object Id {
    /**
     * Id and Ids name the same request_ ids, so the break time and offline reservation layouts
     * share the app bar, toolbar, divider and button panel ids; only Id has the title text.
     */
    const val appBar = R.id.request_app_bar
    const val toolbar = R.id.request_toolbar
    const val titleText = R.id.request_title_text
    const val firstDivider = R.id.request_first_divider
    /**
     * The first and second button layouts are the panels that BindingAdapters shows or hides by
     * request state.
     */
    const val firstLayout = R.id.request_first_button_layout
    const val secondDivider = R.id.request_second_divider
    const val secondLayout = R.id.request_second_button_layout
}

/** Views of the offline reservation screen that its binding finds by id. */
object Ids {
    const val appBarLayout = R.id.request_app_bar
    const val toolbar = R.id.request_toolbar
    const val firstDivider = R.id.request_first_divider
    const val firstContainer = R.id.request_first_button_layout
    const val secondDivider = R.id.request_second_divider
    const val secondContainer = R.id.request_second_button_layout
}
