package com.kakao.beauty.designer.di;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcherProvider implements ib.a {
    /**
     * Static, with no module instance. It reads the main dispatcher from
     * DispatcherProvider.INSTANCE.
     */
    public static CoroutineDispatcher provideMainDispatcher() {
        return ta.d_2.d(DispatcherProvider.INSTANCE.getMainDispatcher());
    }
}
