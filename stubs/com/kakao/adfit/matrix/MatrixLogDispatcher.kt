// Stands in for the maker's ad SDK log dispatcher, which no registry serves.
package com.kakao.adfit.matrix

import com.kakao.adfit.transition.LogRecord

/**
 * Collects the ad SDK's log records as breadcrumbs for error reports: the latest
 * [MAX_BREADCRUMBS] are kept, oldest dropped first. No report is sent anywhere.
 */
class MatrixLogDispatcher private constructor() {

    private val breadcrumbs = ArrayDeque<LogRecord>()

    @Synchronized
    fun dispatch(record: LogRecord) {
        if (breadcrumbs.size == MAX_BREADCRUMBS) breadcrumbs.removeFirst()
        breadcrumbs.addLast(record)
    }

    /** The kept records, oldest first. */
    @Synchronized
    fun breadcrumbs(): List<LogRecord> = breadcrumbs.toList()

    companion object {
        private const val MAX_BREADCRUMBS = 100

        @JvmStatic
        val instance: MatrixLogDispatcher by lazy { MatrixLogDispatcher() }
    }
}
