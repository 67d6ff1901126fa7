/*
 * Takes no module and no inputs, and returns the main dispatcher held by the DispatcherProvider
 * INSTANCE; a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcherProvider {
    public static CoroutineDispatcher provideMainDispatcher() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DispatcherProvider.INSTANCE.getMainDispatcher());
    }
}
