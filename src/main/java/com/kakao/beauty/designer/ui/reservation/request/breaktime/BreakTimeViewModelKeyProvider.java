package com.kakao.beauty.designer.ui.reservation.request.breaktime;

import di.util.ClassNameHelper;

import provider.ViewModelKeySource;

public final class BreakTimeViewModelKeyProvider implements ViewModelKeySource {
    /**
     * The view model key is its class name string.
     */
    public static String viewModelKey() {
        return ClassNameHelper.checkNotNull(BreakTimeViewModelClassName.viewModelClassName());
    }
}
