/*
 * Names the view ids that the settings bindings look up, as R.id constants.
 */
package com.kakao.beauty.designer.ui.settings

import com.kakao.beauty.hairshop.designer.R

/**
 * View ids of the settings layouts that their bindings look up.
 */
object SettingsIds {
    /**
     * The app bar, toolbar, title and divider ids use unprefixed resource names, so the same
     * constant also matches views of that name in other layouts.
     */
    const val appBar = R.id.app_bar
    const val toolbar = R.id.toolbar
    const val titleText = R.id.title_text
    const val divider = R.id.divider
    const val dividerTop = R.id.divider_top
    const val dividerBottom = R.id.divider_bottom
    const val contentContainer = R.id.content_container
    const val mobileContentContainer = R.id.mobile_content_container
    const val guideline = R.id.guideline
    const val nicknameLabel = R.id.nickname_label
    const val separator = R.id.separator
    const val emailLabel = R.id.email_label
    const val mobileText = R.id.mobile_label
    const val sectionDivider = R.id.section_divider
    const val introLabel = R.id.intro_label
    const val accountDivider = R.id.account_divider
}
