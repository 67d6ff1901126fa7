package com.kakao.beauty.designer.ui.signup;

import di.util.ClassNameHelper;
import provider.ViewModelKeySource;

// view model key
public final class SignUpViewModelKey implements ViewModelKeySource {

    /**
     * The key is exactly the fully qualified class name returned above.
     */
    public static String getKey() {
        return ClassNameHelper.checkNotNull(SignUpViewModelClassName.getClassName());
    }
}
