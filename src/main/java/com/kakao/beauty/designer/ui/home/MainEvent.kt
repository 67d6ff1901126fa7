/*
 * A closed set of two stateless main-screen events, usable in exhaustive when expressions.
 */
package com.kakao.beauty.designer.ui.home

sealed class MainEvent {
    object MainEventFirst : MainEvent()
    object MainEventSecond : MainEvent()
}
