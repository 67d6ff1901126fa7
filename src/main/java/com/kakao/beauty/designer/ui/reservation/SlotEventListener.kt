/*
 * Extends the date listener with a callback for a tapped time item.
 */
package com.kakao.beauty.designer.ui.reservation

import app.designer.calendar.DateListener
import model.TimeItem

interface SlotEventListener : DateListener {
    fun onEvent(item: TimeItem)
}
