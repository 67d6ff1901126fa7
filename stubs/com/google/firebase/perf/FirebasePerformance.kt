// Stands in for com.google.firebase.perf.FirebasePerformance (firebase-perf), which no registry serves.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

/**
 * Starts named code traces. With no performance service behind it, a trace measures its own
 * duration and writes it to the device log when stopped.
 */
class FirebasePerformance private constructor() {

    /**
     * The library's newHttpMetric and its collection switch are absent here.
     */
    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val shared by lazy { FirebasePerformance() }

        @JvmStatic
        fun getInstance(): FirebasePerformance = shared

        /** Creates a trace with the given name and starts it. */
        @JvmStatic
        fun startTrace(traceName: String): Trace = getInstance().newTrace(traceName).apply { start() }
    }
}
