package com.kakao.beauty.designer.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.m0_2;

public final class CoroutineScopeProvider implements ib.a {
    /**
     * The scope is created by the module around the injected dispatcher.
     */
    public static m0_2 provideCoroutineScope(AppModule instance, CoroutineDispatcher dispatcher) {
        return ta.d_2.d(instance.provideCoroutineScope(dispatcher));
    }
}
