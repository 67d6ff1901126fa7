/*
 * Declares one accessor that returns the component's PerformanceMonitor, annotated as non-null.
 */
package app.perf.di;

import androidx.annotation.NonNull;

import u4.PerformanceMonitor;

public interface PerfComponent {
    @NonNull
    PerformanceMonitor getPerformance();
}
