/*
 * Re-exports view and navigation action ids from R as compile-time constants, so bindings and
 * direction classes share one name per id. Each constant equals its R field, so a findViewById or
 * navigate call that uses it behaves exactly as one that uses R directly.
 */
package com.kakao.beauty.designer.ui.common

/**
 * View and navigation action ids used by the shared bindings and the screens' directions. The
 * upper-case names stand for the lower-case resource names.
 */
object ViewIds {
    /**
     * ACTION_TO_HOME and actionHome point to different resources, action_to_home and actionHome;
     * the same holds for ACTION_TO_MAIN and actionMain.
     */
    const val ACTION_TO_HOME = R.id.action_to_home
    const val ACTION_TO_INVITATION_DETAIL = R.id.action_to_invitation_detail
    const val ACTION_TO_MAIN = R.id.action_to_main
    const val SIGN_UP_TO_WEB_VIEW = R.id.sign_up_to_web_view
    const val actionHome = R.id.actionHome
    const val actionMain = R.id.actionMain
    const val action_launch_to_login = R.id.action_launch_to_login
    const val action_launch_to_main_activity = R.id.action_launch_to_main_activity
    const val action_launch_to_splash = R.id.action_launch_to_splash
    const val am_pm_label = R.id.am_pm_label
    const val animation_view = R.id.animation_view
    const val appBarLayout = R.id.appBarLayout
    const val content_layout = R.id.content_layout
    const val divider_view = R.id.divider_view
    const val event_title_text = R.id.event_title_text
    const val first_button = R.id.first_button
    const val footer_view = R.id.footer_view
    const val frame_layout = R.id.frame_layout
    const val header_view = R.id.header_view
    const val hour_label = R.id.hour_label
    const val hour_list = R.id.hour_list
    const val icon_image = R.id.icon_image
    const val icon_view = R.id.icon_view
    const val item_list = R.id.item_list
    const val label_view = R.id.label_view
    const val message_text = R.id.message_text
    const val minute_list = R.id.minute_list
    const val negative_button = R.id.negative_button
    const val panel_icon = R.id.panel_icon
    const val picker_title = R.id.picker_title
    const val positive_button = R.id.positive_button
    const val progressBar = R.id.progressBar
    const val second_button = R.id.second_button
    const val second_label = R.id.second_label
    const val subtitle_view = R.id.subtitle_view
    const val third_label = R.id.third_label
    /**
     * titleView, title_text and title_view are three distinct ids, and a layout's view answers
     * only to the one it declares.
     */
    const val titleView = R.id.titleView
    const val title_text = R.id.title_text
    const val title_view = R.id.title_view
    const val toolbar = R.id.toolbar
    const val value_view = R.id.value_view
    /**
     * webView is the camel-case view id, separate from the web_view layout in LayoutIds.
     */
    const val webView = R.id.webView
}
