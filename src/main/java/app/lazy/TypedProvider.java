package app.lazy;

import javax.inject.Provider;

/**
 * Adds no methods. Any instance can be passed wherever a Provider is expected.
 */
public interface TypedProvider<T> extends Provider<T> {

}
