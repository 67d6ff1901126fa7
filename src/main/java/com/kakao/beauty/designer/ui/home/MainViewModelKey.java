package com.kakao.beauty.designer.ui.home;

import di.util.ClassNameHelper;
import keys.ViewModelKeySource;

public final class MainViewModelKey implements ViewModelKeySource {
    /**
     * Returns the key derived from the qualified class name of {@link MainViewModel}.
     */
    public static String getKey() {
        // Computed again on every call from the literal class name.
        return ClassNameHelper.toKey(MainViewModelClassName.getClassName());
    }
}
