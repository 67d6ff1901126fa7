/*
 * Provides the shared main view model's name as a String. The static getViewModelKey and the
 * instance get() return the same value.
 */
package com.kakao.beauty.designer.ui.main.share;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class SharedMainViewModelKey implements Provider<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(SharedMainViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
