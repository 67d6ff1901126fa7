package com.kakao.beauty.designer.ui.account.sleep;

import provider.ViewModelKeySource;
import di.util.ClassNameHelper;

public final class SleepAccountViewModelKeyProvider implements ViewModelKeySource {
    /**
     * The key is exactly the class name from SleepAccountViewModelNames.
     */
    public static String getViewModelKey() {
        return ClassNameHelper.checkNotNull(SleepAccountViewModelNames.getViewModelClassName());
    }
}
