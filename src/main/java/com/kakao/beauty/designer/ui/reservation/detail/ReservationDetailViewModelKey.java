package com.kakao.beauty.designer.ui.reservation.detail;

import dagger.internal.Preconditions;
import javax.inject.Provider;


/**
 * The key is the view model's fully qualified name, passed through Preconditions.checkNotNullFromProvides.
 */
public final class ReservationDetailViewModelKey implements Provider<String> {
    public static String getKey() {
        String className = ReservationDetailViewModelName.getName();
        return Preconditions.checkNotNullFromProvides(className);
    }

    @Override
    public String get() {
        return getKey();
    }
}
