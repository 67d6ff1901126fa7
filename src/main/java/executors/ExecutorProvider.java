/*
 * Holds the ExecutorFactory that getFactory returns, in a volatile static field that starts with a
 * built-in default. The default makes a one-thread pool with an unbounded queue. Its thread ends
 * after 60 seconds with no work. The pool is wrapped so callers cannot change its settings.
 */
package executors;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {
    private static final ExecutorFactory defaultFactory = new DefaultExecutorFactory();

    /**
     * volatile so that every thread calling getFactory sees the current reference.
     */
    private static volatile ExecutorFactory factory = defaultFactory;

    public static ExecutorFactory getFactory() {
        return factory;
    }

    private static class DefaultExecutorFactory implements ExecutorFactory {
        @NonNull
        @Override
        public ExecutorService newExecutorService(ThreadFactory threadFactory, ThreadPriority threadPriority) {
            // With one thread, tasks run one at a time in the order they were submitted.
            return createExecutor(1, threadFactory, threadPriority);
        }

        @SuppressLint("ThreadPoolCreation")
        @NonNull
        public ExecutorService createExecutor(int threadCount, ThreadFactory threadFactory, ThreadPriority threadPriority) {
            ThreadPoolExecutor executor =
                    new ThreadPoolExecutor(
                            threadCount, threadCount, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
            // Core size equals max size, so without this the single thread would never time out;
            // with it, the thread ends after 60 idle seconds and a new one is made for the next
            // task.
            executor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor setters, so the pool size and timeout can't
            // be changed through a cast.
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
