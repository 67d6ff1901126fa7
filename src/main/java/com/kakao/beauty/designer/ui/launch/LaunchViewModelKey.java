/*
 * Provides the launch view model's name as a String. The static getViewModelKey and the instance
 * get() return the same value.
 */
package com.kakao.beauty.designer.ui.launch;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class LaunchViewModelKey implements Provider<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(LaunchViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
