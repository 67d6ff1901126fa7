/*
 * Callbacks that the toolbar binding adapter calls for navigation-icon and menu-item clicks.
 */
package com.kakao.beauty.designer.ui.home

interface MainToolbarEventListener {
    fun onNavigationClick()
    fun onMenuItemClick()
}
