/*
 * Exposes that class name as an injectable String, both through the static method and through
 * Provider.get.
 */
package com.kakao.beauty.designer.ui.reservation.request.crm;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CrmBreakTimeViewModelKeyProvider implements Provider<String> {
    public static String viewModelKey() {
        // The literal is never null, so this null check always passes.
        return Preconditions.checkNotNullFromProvides(CrmBreakTimeViewModelClassName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
