/*
 * Holds the layouts, view ids and texts of the style register and update screens. Many entries
 * alias another in the same object, a snake-case and a camel-case name for one value, so either
 * name may be used and both change when the target does.
 */
package com.kakao.beauty.designer.ui.style.edit

/**
 * Layouts of the style register and update screens, under the names their bindings and fragments
 * inflate them by.
 */
object StyleEditLayout {
    /**
     * fragment_container names the activity layout that hosts the fragments, and layoutId is the
     * update fragment's layout.
     */
    const val fragment_container = R.layout.activity_style_edit
    const val style_edit = R.layout.fragment_style_edit_item
    const val style_register = R.layout.fragment_style_register
    const val styleRegister = style_register
    const val style_update = R.layout.fragment_style_update
    const val layoutId = style_update
    const val include_style_info_edit = R.layout.include_style_info_edit
    const val include_style_introduce_edit = R.layout.include_style_introduce_edit
    const val include_style_photo_edit = R.layout.include_style_photo_edit
}

/**
 * Views of the style edit layouts that their bindings find by id rather than by binding tag.
 */
object StyleEditIds {
    // fragment_style_register and fragment_style_update
    const val app_bar_layout = R.id.appBarLayout
    const val appBarLayout = app_bar_layout
    const val toolbar = R.id.toolbar
    /**
     * space is the spacer inside the toolbar, and toolbarSpace is the same id.
     */
    const val space = R.id.toolbar_space
    const val toolbarSpace = space
    const val view_pager = R.id.view_pager
    const val viewPager = view_pager
    const val divider = R.id.divider
    const val bottomDivider = divider
    /**
     * frame_layout and bottomContainer both name the bottom container.
     */
    const val frame_layout = R.id.bottom_container
    const val bottomContainer = frame_layout

    // fragment_style_edit_item
    const val edit_divider = R.id.edit_divider

    // include_style_info_edit
    const val genderToggleGroup = R.id.gender_toggle_group
    const val separatorView = R.id.separator_view
    const val lengthContainer = R.id.length_container
    const val lengthLabel = R.id.length_label
    const val tagContainer = R.id.tag_container
    const val tagLabel = R.id.tag_label
    const val footerContainer = R.id.footer_container
    const val footerLabel = R.id.footer_label

    // include_style_introduce_edit
    const val introduceCountLabel = R.id.introduce_count_label
    /**
     * The introduce section has its own footer container, separate from the footer of the info
     * section.
     */
    const val introduceFooterContainer = R.id.introduce_footer_container
}

/**
 * Texts of the style register and update screens: the leave-without-saving dialog and the
 * reminder shown while a form is incomplete.
 */
object StyleEditStrings {
    const val discardMessage = R.string.style_edit_discard_message
    const val discardPositive = R.string.style_edit_discard_positive
    const val discardNegative = R.string.style_edit_discard_negative
    const val completeToast = R.string.style_edit_incomplete_message

    /**
     * The Res names alias the four texts above for callers that take a message, button and toast
     * id.
     */
    const val messageRes = discardMessage
    const val positiveButtonRes = discardPositive
    const val negativeButtonRes = discardNegative
    const val toastRes = completeToast
}
