/*
 * Resource ids of the titles and hints of the profile input rows.
 */
package com.kakao.beauty.designer.ui.profile

/**
 * Fixed texts the profile binding sets on its input rows.
 */
object ProfileStrings {
    /**
     * Each holds a string resource id, not text, so it needs a Context or Resources to become a
     * string.
     */
    const val headerContainerTitle = R.string.profile_nickname_title
    const val headerButtonHint = R.string.profile_level_hint
    const val headerButtonTitle = R.string.profile_level_title
    const val footerContainerTitle = R.string.profile_short_intro_title
    const val footerButtonTitle = R.string.profile_debuted_on_title
}
