/*
 * Copies a screen name's section, actionName and pageName into a ScreenInfo.
 */
package com.kakao.beauty.designer.analytics

import app.analytics3.EventInfo
import app.screens.ScreenName

fun ScreenName.toScreenInfo() = EventInfo.ScreenInfo(
    section = section,
    actionName = actionName,
    pageName = pageName
)
