package app.thread;

import android.os.Process;

import androidx.annotation.NonNull;

import app.common.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/*
 * An java.util.concurrent.ThreadFactory wrapper with the ability to name threads.
 */
public class NamedThreadFactory implements ThreadFactory {

  /**
   * The default factory still creates each thread. Only the name is replaced afterwards.
   */
  private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
  private final String threadName;

  /**
   * Creation a ThreadFactory with the given name used to name threads.
   *
   * @param name Thread name to set for the threads
   */
  public NamedThreadFactory(@NonNull String name) {
    // Fails at construction rather than at the first newThread call.
    Preconditions.checkNotNull(name, "Name must not be null");
    this.threadName = name;
  }

  @NonNull
  @Override
  public final Thread newThread(@NonNull Runnable r) {
    // Every thread from this factory gets the same name, not a numbered one.
    Thread t = defaultFactory.newThread(new PriorityRunnable(r, Process.THREAD_PRIORITY_DEFAULT));
    t.setName(threadName);
    return t;
  }
}
