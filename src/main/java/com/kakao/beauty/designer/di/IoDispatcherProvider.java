package com.kakao.beauty.designer.di;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcherProvider {
    /**
     * Static, with no module instance. It reads the default dispatcher from
     * DispatcherProvider.INSTANCE.
     */
    public static CoroutineDispatcher provideIoDispatcher() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DispatcherProvider.INSTANCE.getDefaultDispatcher());
    }
}
