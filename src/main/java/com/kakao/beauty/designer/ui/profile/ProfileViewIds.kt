/*
 * Resource ids of profile views, gathered under short names.
 */
package com.kakao.beauty.designer.ui.profile

/**
 * View ids the profile bindings look up without a binding tag.
 */
object ProfileViewIds {
    const val appBarLayout = R.id.profile_app_bar
    /**
     * toolbar uses the shared R.id.toolbar, while every other id here carries the profile_ prefix.
     */
    const val toolbar = R.id.toolbar
    const val toolbarTitle = R.id.profile_toolbar_title
    const val scrollView = R.id.profile_scroll_view
    const val infoText = R.id.profile_intro_label
    const val buttonLayout = R.id.profile_intro_layout
    const val divider = R.id.profile_bottom_divider
    const val bottomContainer = R.id.profile_bottom_container
    /**
     * These two keep their resource names as constant names, unlike the rest of this object.
     */
    const val profile_info_divider_view = R.id.profile_info_divider_view
    const val profile_image_divider = R.id.profile_image_divider
    const val iconView = R.id.profile_card_icon
    const val subTitleView = R.id.profile_card_sub_title
}
