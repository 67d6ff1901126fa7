package com.kakao.beauty.designer.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherProvider {
    /**
     * Static, with no module instance. It returns the IO dispatcher from
     * Dispatchers.
     */
    public static CoroutineDispatcher provideIoDispatcher() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(Dispatchers.getIO());
    }
}
