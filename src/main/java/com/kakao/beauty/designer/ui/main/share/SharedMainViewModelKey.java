package com.kakao.beauty.designer.ui.main.share;

import keysource.ViewModelKeySource;

import di.util.ClassNameHelper;

public final class SharedMainViewModelKey implements ViewModelKeySource {
    /**
     * Key derived from the name string, so it changes whenever the name does.
     */
    public static String getViewModelKey() {
        return ClassNameHelper.toKey(SharedMainViewModelName.getViewModelName());
    }
}
