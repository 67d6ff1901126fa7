/*
 * Interface for building an ExecutorService from a thread factory and a thread priority.
 */
package executors;

import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutorService(ThreadFactory threadFactory, ThreadPriority threadPriority);
}
