package com.kakao.beauty.designer.ui.home;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class MainViewModelKey implements Provider<String> {
    /**
     * Returns the key derived from the qualified class name of {@link MainViewModel}.
     */
    public static String getKey() {
        // Computed again on every call from the literal class name.
        return Preconditions.checkNotNullFromProvides(MainViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
