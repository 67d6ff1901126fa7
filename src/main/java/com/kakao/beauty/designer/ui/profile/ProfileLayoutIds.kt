/*
 * Layout resource ids of the profile screen, each reachable under a second name.
 */
package com.kakao.beauty.designer.ui.profile

/**
 * Layouts of the profile screen, under the names its bindings and mapper inflate them by.
 */
object ProfileLayoutIds {
    const val activityProfile = R.layout.activity_profile
    const val fragmentProfile = R.layout.fragment_profile
    const val includeProfileEditInputLayout = R.layout.include_profile_edit_input_layout
    const val includeProfileInputLayout = R.layout.include_profile_input_layout
    const val includeProfilePhotoLayout = R.layout.include_profile_photo_layout
    const val layoutProfileCard = R.layout.layout_profile_card

    /**
     * These only alias the first group: containerLayout equals activityProfile, profileLayout
     * equals fragmentProfile, and each snake_case name equals its camelCase twin, so both
     * spellings give the same id.
     */
    const val containerLayout = activityProfile
    const val profileLayout = fragmentProfile
    const val include_profile_edit_input_layout = includeProfileEditInputLayout
    const val include_profile_input_layout = includeProfileInputLayout
    const val include_profile_photo_layout = includeProfilePhotoLayout
    const val layout_profile_card = layoutProfileCard
}
