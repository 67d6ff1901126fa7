package di.util;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 특정 주기 동안 동일 객체 인스턴스를 반환하기 위한 {@link Provider} 구현체 입니다.
 *
 * @param <T> 해당 Provider는 이 타입을 반환 합니다.
 */
public final class ScopedProvider<T> implements Provider<T> {
  private static final Object UNINITIALIZED = new Object();

  /**
   * Wrapping is idempotent. An existing ScopedProvider comes back unchanged, so scoping twice
   * still yields one shared instance.
   */
  public static <P extends Provider<T>, T> Provider<T> of(P factory) {
    Preconditions.checkNotNull(factory);
    if (factory instanceof ScopedProvider) {
      return factory;
    }
    return new ScopedProvider<>(factory);
  }

  private static Object checkRecursion(Object instance, Object value) {
    // If factory.get() calls get re-entrantly, instance may already be set. A different result
    // throws, while the same object is accepted.
    if (instance != UNINITIALIZED && instance != value) {

      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + instance
              + " & "
              + value
              + ". This is likely due to a circular dependency.");
    }
    return value;
  }

  private volatile Object instance = UNINITIALIZED;

  // provider의 factory class를 가지고 있다.
  private volatile Provider<T> factory;

  private ScopedProvider(Provider<T> factory) {
    this.factory = factory;
  }

  // 처음 요청될 때 factory로 인스턴스를 만들고, 이후에는 같은 인스턴스를 반환한다.
  // factory를 반환하는게 아니다.
  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // A lock-free volatile read covers every call after the first. If the factory throws, instance
    // stays UNINITIALIZED and the next call retries.
    Object local = instance;
    if (local == UNINITIALIZED) {
      synchronized (this) {
        local = instance;
        if (local == UNINITIALIZED) {
          local = factory.get();
          instance = checkRecursion(instance, local);
          // After the first success the factory is dropped and never read again.
          factory = null;
        }
      }
    }
    return (T) local;
  }
}
