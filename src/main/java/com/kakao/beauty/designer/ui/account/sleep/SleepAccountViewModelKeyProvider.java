/*
 * Supplies the sleep-account view model class name as a Provider<String>. get delegates to the
 * static method, which passes the name through checkNotNullFromProvides so that a null name would
 * throw.
 */
package com.kakao.beauty.designer.ui.account.sleep;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SleepAccountViewModelKeyProvider implements Provider<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(SleepAccountViewModelNames.getViewModelClassName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
