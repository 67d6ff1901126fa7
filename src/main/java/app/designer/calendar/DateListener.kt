/*
 * Receives a clicked date; view holders set it as their binding's handler.
 */
package app.designer.calendar

import com.kakao.beauty.model.designer.DateInfo

interface DateListener {
    fun onDateClick(dateInfo: DateInfo)
}
