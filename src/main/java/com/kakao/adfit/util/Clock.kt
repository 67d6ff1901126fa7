/*
 * Supplies the current time in milliseconds through one interface: monotonic time since boot,
 * wall-clock time that can jump when the system time changes, or a fixed value starting at zero.
 */
package com.kakao.adfit.util

import android.os.SystemClock

interface Clock {

    fun now(): Long

    object MonotonicClock : Clock {

        override fun now(): Long = SystemClock.elapsedRealtime()

    }

    object WallClock : Clock {

        override fun now(): Long = System.currentTimeMillis()

    }

    class FixedClock : Clock {

        private var time: Long = 0

        override fun now(): Long = time
    }

    companion object Clocks {

        private val fixedClock by lazy {
            FixedClock()
        }

        fun monotonicClock(): Clock = MonotonicClock

        fun wallClock(): Clock = WallClock
    }

}
