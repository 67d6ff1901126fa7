/*
 * Exposes that class name as an injectable String, both through the static method and through
 * Provider.get.
 */
package com.kakao.beauty.designer.ui.reservation.request.offline;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineReservationViewModelKeyProvider implements Provider<String> {
    public static String viewModelKey() {
        // The string literal is never null, so this check always passes.
        return Preconditions.checkNotNullFromProvides(OfflineReservationViewModelClassName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
