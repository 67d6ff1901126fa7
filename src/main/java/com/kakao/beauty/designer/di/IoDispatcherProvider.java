package com.kakao.beauty.designer.di;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcherProvider implements ib.a {
    /**
     * Static, with no module instance. It reads the IO dispatcher from
     * DispatcherProvider.INSTANCE.
     */
    public static CoroutineDispatcher provideIoDispatcher() {
        return ta.d_2.d(DispatcherProvider.INSTANCE.getIoDispatcher());
    }
}
