/*
 * A closed set of actions the More screen can emit; only OpenDesigner and OpenWeb carry a payload,
 * and the rest are singletons.
 */
package com.kakao.beauty.designer.ui.more

sealed class MoreEvent {
    object Close : MoreEvent()

    object Back : MoreEvent()

    object Home : MoreEvent()

    object Settings2 : MoreEvent()

    object Logout : MoreEvent()

    class OpenDesigner(val designerId: Long) : MoreEvent()

    object Help : MoreEvent()

    class OpenWeb(val urlAndTitle: Pair<String, String>) : MoreEvent()
}
