/*
 * Aliases layout resource ids as constants; confirm_dialog, dialog_item, image_frame and
 * time_dialog have no entry in the common DataBinderMapperImpl, so it returns null for them.
 */
package com.kakao.beauty.designer.ui.common

/**
 * Layout resource ids of the shared dialogs and panels, under the names their generated bindings
 * inflate them by.
 */
object LayoutIds {
    const val bottom_sheet_select_dialog = R.layout.bottom_sheet_select_dialog
    const val button_panel = R.layout.button_panel
    const val confirm_dialog = R.layout.confirm_dialog
    const val dialog_item = R.layout.dialog_item
    const val event_popup = R.layout.event_popup
    const val image_frame = R.layout.image_frame
    const val lottie_animation = R.layout.lottie_animation
    const val selectDialog = R.layout.select_dialog
    /**
     * timePicker names select_time_item, not time_picker, and the common mapper pairs it with that
     * tag.
     */
    const val timePicker = R.layout.select_time_item
    const val time_dialog = R.layout.time_dialog
    const val time_picker = R.layout.time_picker
    const val web_view = R.layout.web_view
}
