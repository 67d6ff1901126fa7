/*
 * Exposes SignUpViewModelClassName's string both statically and as a javax.inject Provider.
 * checkNotNullFromProvides throws on null, so get never returns null.
 */
package com.kakao.beauty.designer.ui.signup;

import dagger.internal.Preconditions;
import javax.inject.Provider;

// view model key
public final class SignUpViewModelKey implements Provider<String> {

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(SignUpViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
