/*
 * Collects the home screen's view ids under camel-case names that differ from the resource names,
 * for example tabLayoutId for main_tab_layout and recyclerViewId for shop_list_view.
 */
package com.kakao.beauty.designer.ui.home

/**
 * View, menu and destination ids of the home screen.
 */
object HomeViewIds {
    const val coordinatorId = R.id.coordinator_layout
    const val appBarId = R.id.app_bar_layout
    const val tabLayoutId = R.id.main_tab_layout
    const val viewPagerId = R.id.main_view_pager
    const val recyclerViewId = R.id.shop_list_view

    /** The notification bell in the home toolbar's menu. */
    const val menuItem = R.id.menu_notification

    /** The deep link routing screen, the start of the home graph. */
    const val mainDestination = R.id.app_scheme_fragment
}
