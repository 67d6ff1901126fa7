/*
 * Provides the mobile verification view model's name as a String. The static getViewModelKey and
 * the instance get() both return it unchanged.
 */
package com.kakao.beauty.designer.ui.mobile;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class MobileVerificationViewModelKey implements Provider<String> {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MobileVerificationViewModelName.getViewModelName());
    }

    @Override
    public String get() {
        return getViewModelKey();
    }
}
