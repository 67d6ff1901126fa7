package com.kakao.beauty.designer.ui.mobile;

import keysource.ViewModelKeySource;

import di.util.ClassNameHelper;

public final class MobileVerificationViewModelKey implements ViewModelKeySource {
    /**
     * Key derived from the name string, so it changes whenever the name does.
     */
    public static String getViewModelKey() {
        return ClassNameHelper.toKey(MobileVerificationViewModelName.getViewModelName());
    }
}
