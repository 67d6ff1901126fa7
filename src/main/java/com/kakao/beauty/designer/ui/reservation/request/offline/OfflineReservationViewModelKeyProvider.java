package com.kakao.beauty.designer.ui.reservation.request.offline;

import di.util.ClassNameHelper;

import provider.ViewModelKeySource;

public final class OfflineReservationViewModelKeyProvider implements ViewModelKeySource {
    /**
     * The view model key is its class name string.
     */
    public static String viewModelKey() {
        return ClassNameHelper.checkNotNull(OfflineReservationViewModelClassName.viewModelClassName());
    }
}
