/*
 * Exposes that class name as an injectable String, both through the static method and through
 * Provider.get.
 */
package com.kakao.beauty.designer.ui.review;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewViewModelKeyProvider implements Provider<String> {
    public static String viewModelKey() {
        // The literal is never null, so this check always passes.
        return Preconditions.checkNotNullFromProvides(ReviewViewModelClassName.viewModelClassName());
    }

    @Override
    public String get() {
        return viewModelKey();
    }
}
