package com.kakao.beauty.designer.ui.reservation.detail;

import di.util.ClassNameHelper;
import factory.ViewModelKeySource;

/**
 * The key is the view model's fully qualified name, passed through ClassNameHelper.checkNotNull.
 */
public final class ReservationDetailViewModelKey implements ViewModelKeySource {
    public static String getKey() {
        String className = ReservationDetailViewModelName.getName();
        return ClassNameHelper.checkNotNull(className);
    }
}
