/*
 * Builds the CoroutineScope through the module's provideCoroutineScope from the given
 * CoroutineDispatcher; a null result throws NullPointerException.
 */
package com.kakao.beauty.designer.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeProvider {
    public static CoroutineScope provideCoroutineScope(AppModule instance, CoroutineDispatcher dispatcher) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope(dispatcher));
    }
}
