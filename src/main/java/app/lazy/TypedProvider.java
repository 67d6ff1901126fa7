package app.lazy;

import app.inject.ViewModelKeySource;

/**
 * Adds no methods. Any instance can be passed wherever a ViewModelKeySource is expected.
 */
public interface TypedProvider<T> extends ViewModelKeySource<T> {

}
