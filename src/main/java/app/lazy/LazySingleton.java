package app.lazy;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A decorator for {@link Provider} implementations that memoizes the value returned from this provider to
 * ensure the delegate provider is only invoked once.
 */
public final class LazySingleton<T> implements Provider<T> {
  /**
   * Sentinel distinct from any delegate result, so a null returned by the delegate is cached like
   * any other value instead of triggering another call.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile Object value = UNINITIALIZED;
  private volatile Provider<T> delegate;

  private LazySingleton(Provider<T> provider) {
    this.delegate = provider;
  }

  /**
   * Wraps a {@link Provider} instance such that once {@link Provider#get} is first called,
   * the instance is cached rather than delegating to the wrapped {@link Provider} on every call.
   *
   * @param delegate the {@link Provider} to wrap
   */
  public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
    Preconditions.checkNotNull(delegate);
    // An already memoizing source is returned as is, so repeated wrapping never stacks a second
    // cache.
    if (delegate instanceof LazySingleton) {
      return delegate;
    }
    return new LazySingleton<>(delegate);
  }

  /** Resolve a new value of a scoped delegate. */
  public static Object resolveScoped(Object value, Object newValue) {
    // A value is already stored only if the delegate re-entered get() on this thread and finished
    // first. The lock is reentrant, so this is possible. The same instance is accepted and a
    // different one throws.
    boolean result = value != UNINITIALIZED;
    if (result && value != newValue) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
          + "different results: " + value + " & " + newValue + ". This is likely due to a "
          + "circular dependency.");
    }
    return newValue;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object value = this.value;
    if (value == UNINITIALIZED) {
      // Double-checked locking. The volatile read above lets every call after the first skip the
      // lock.
      synchronized (this) {
        value = this.value;
        if (value == UNINITIALIZED) {
          value = delegate.get();
          this.value = resolveScoped(this.value, value);
          // Dropped only after a successful call. If delegate.get() throws, value stays
          // uninitialized and the next get() tries again.
          this.delegate = null;
        }
      }
    }
    return (T) value;
  }
}
