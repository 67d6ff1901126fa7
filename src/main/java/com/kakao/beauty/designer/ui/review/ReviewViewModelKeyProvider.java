package com.kakao.beauty.designer.ui.review;

import di.util.ClassNameHelper;

import provider.ViewModelKeySource;

public final class ReviewViewModelKeyProvider implements ViewModelKeySource {
    /**
     * The view model key is its class name string.
     */
    public static String viewModelKey() {
        return ClassNameHelper.checkNotNull(ReviewViewModelClassName.viewModelClassName());
    }
}
