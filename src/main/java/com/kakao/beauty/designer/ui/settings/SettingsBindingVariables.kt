/*
 * Mirrors the settings bindings' variable ids as constants for setVariable calls.
 */
package com.kakao.beauty.designer.ui.settings

/**
 * Ids of the settings layouts' binding variables, in this module's order (see
 * DataBinderMapperImpl's InnerBrLookup); 0 stands for every variable at once.
 */
object SettingsBindingVariables {
    const val all = 0
    const val mobileVerificationViewModel = 4
    /**
     * settingsViewModel and accountInfoViewModel share the id 5.
     */
    const val settingsViewModel = 5
    const val accountInfoViewModel = 5
    const val viewState = 6
}
