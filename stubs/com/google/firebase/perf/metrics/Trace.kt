// Stands in for com.google.firebase.perf.metrics.Trace (firebase-perf), which no registry serves.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

/**
 * A named span of work. start() notes the time; stop() logs how long the span took. Starting a
 * trace twice, or stopping one that never started or already stopped, is ignored, as in the library.
 */
class Trace internal constructor(val name: String) {

    /**
     * The library's putAttribute, putMetric and incrementMetric are absent here.
     */
    private var startedAt = NOT_SET
    private var stoppedAt = NOT_SET

    fun start() {
        if (startedAt != NOT_SET) return
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt == NOT_SET || stoppedAt != NOT_SET) return
        stoppedAt = SystemClock.elapsedRealtime()
        Log.d(TAG, "Trace $name took ${stoppedAt - startedAt} ms")
    }

    private companion object {
        const val TAG = "FirebasePerformance"
        const val NOT_SET = -1L
    }
}
