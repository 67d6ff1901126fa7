/*
 * Shows one day as half-hour slots in a RecyclerView, with an overlaid pointer that marks the
 * current time when the shown date is today. setTimeTableAdapter must run before the other
 * methods, because the adapter getter casts whatever adapter the RecyclerView holds. setTimeItems
 * fills the adapter and records the date. refreshPointer starts a loop: updatePointer places the
 * pointer, schedulePointerTick queues a delayed message, and TimeHandler calls updatePointer
 * again. The loop ends when hidePointer or detaching removes the queued message.
 */
package com.kakao.beauty.designer.ui.reservation.timetable

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.reservation.ReservationListBinding
import com.kakao.beauty.util.pxToDp
import com.soywiz.klock.Date
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.Time
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.days
import com.soywiz.klock.hours
import com.soywiz.klock.minutes
import com.soywiz.klock.plus
import model.SelectedDate
import model.TimeItem
import reservation.timeline.TimelineAdapter as TimeTableAdapter
import reservation.timeline.TimelineViewHolder
import java.lang.ref.WeakReference

class TimeTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val handler: TimeHandler = TimeHandler(this)
    private val viewDataBinding: ReservationListBinding =
        ReservationListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setTimeItems runs, so the date check in updatePointer fails and the pointer stays
     * hidden.
     */
    private var selectedDate: Date? = null

    /**
     * Throws if no adapter of this type has been set on the RecyclerView.
     */
    private val adapter: TimeTableAdapter
        get() = timeItemView.adapter as TimeTableAdapter

    private val pointerView: View
        get() = viewDataBinding.includedTimePointer.root

    private val timeItemView: RecyclerView
        get() = viewDataBinding.recyclerView

    /**
     * Gets the slot index from the adapter, then asks that slot's view holder for the Y offset. A
     * slot that has no bound view holder, such as one off screen or not yet laid out, yields 0.
     */
    fun getPositionForTime(time: Time): Int {
        val index = adapter.findPositionForTime(time)
        val item = timeItemView.findViewHolderForAdapterPosition(index) as? TimelineViewHolder
        return item?.getYForTime(time) ?: 0
    }

    init {
        pointerView.visibility = View.GONE
    }

    internal fun setTimeItems(selectedDate: SelectedDate) {
        val date = selectedDate.date
        val workingRanges = selectedDate.workingRanges

        this.selectedDate = date
        // Each hour adds two slots starting at :00 and :30, so hour 0 gives 00:00 and 00:30 and
        // hour 23 gives 23:00 and 23:30, 48 in all. Every slot shares the same working ranges.
        val timeItems = mutableListOf<TimeItem>()
        (0..23).forEach { hour ->
            timeItems.addAll(
                listOf(
                    TimeItem(date + Time(hour.hours), SLOT_DURATION, workingRanges),
                    TimeItem(date + Time(hour.hours + 30.minutes), SLOT_DURATION, workingRanges)
                )
            )
        }
        adapter.submitList(timeItems)
    }

    private fun updatePointer() {
        val nowDate = DateTimeTz.nowLocal().local
        val pointerPosition = getPositionForTime(nowDate.time)
        // The Y position is taken before the date is compared, so the pointer shows only when
        // today's local date equals the date last passed to setTimeItems.
        if (pointerPosition >= 0 && nowDate.date == selectedDate) {
            pointerView.visibility = View.VISIBLE
            // Posting defers placement until the pointer has been laid out, so its height is known
            // for centering.
            pointerView.post { schedulePointerTick(pointerPosition) }
        } else {
            pointerView.visibility = View.GONE
        }
    }

    private fun schedulePointerTick(pointerPosition: Int) {
        // Centers the pointer on the time's Y: position 300 with a 20 px tall pointer gives a
        // translationY of 290.
        pointerView.translationY = pointerPosition.toFloat() - pointerView.height / 2
        // Next update comes after the time one dp of the day-long slot list stands for
        handler.sendEmptyMessageDelayed(
            TimeHandler.WHAT_POINTER_TICK,
            (1.minutes * (1.days.minutes / pxToDp(timeItemView.height)).toFloat().toDouble()).milliseconds.toLong()
        )
    }

    fun refreshPointer() {
        updatePointer()
    }

    internal fun setTimeTableAdapter(adapter: TimeTableAdapter) {
        timeItemView.adapter = adapter
    }

    /**
     * Dropping queued ticks ends the loop, so only refreshPointer can show the pointer again.
     */
    fun hidePointer() {
        handler.removeMessages(TimeHandler.WHAT_POINTER_TICK)
        pointerView.visibility = View.GONE
    }

    /**
     * Stops the tick loop so that no further updates run against a view that is off screen.
     */
    override fun onDetachedFromWindow() {
        hidePointer()
        super.onDetachedFromWindow()
    }

    /**
     * The weak reference lets the view be collected while ticks are still queued; a message that
     * arrives after that is ignored.
     */
    private class TimeHandler(view: TimeTableView) : Handler() {

        private val viewRef: WeakReference<TimeTableView> = WeakReference(view)

        companion object {
            const val WHAT_POINTER_TICK = 2
        }

        /**
         * Every message, whatever its what value, triggers one update, which may queue the next
         * tick.
         */
        override fun handleMessage(msg: Message) {
            viewRef.get()?.let { target ->
                target.updatePointer()
            }
        }
    }

    companion object {
        /**
         * Matches the 30-minute gap between slot starts, so the slots tile the day without
         * overlap.
         */
        private val SLOT_DURATION: TimeSpan = 30.minutes
    }
}
