package com.kakao.beauty.designer.ui.reservation.request.crm;

import di.util.ClassNameHelper;

import provider.ViewModelKeySource;

public final class CrmBreakTimeViewModelKeyProvider implements ViewModelKeySource {
    /**
     * The view model key is its class name string.
     */
    public static String viewModelKey() {
        return ClassNameHelper.checkNotNull(CrmBreakTimeViewModelClassName.viewModelClassName());
    }
}
